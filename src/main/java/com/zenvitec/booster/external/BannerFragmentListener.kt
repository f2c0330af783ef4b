/*
 * Reports the banner fragment's load state through three callbacks, and the example host passes
 * one of these to getBannerFragment.
 */
package com.zenvitec.booster.external

interface BannerFragmentListener {
    fun onLoading()
    fun onSuccess()
    fun onError()
}
