/*
 * Declares the image-loading operations that views use, so they can load a URL or a resource id
 * without depending on Glide. ImageLoaderModule supplies GlideImageLoader as the implementation.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String?)
    fun loadImage(imageView: ImageView, url: String?, callback: Callback)
    fun loadImageToFit(imageView: ImageView, url: String?)
    fun loadImageToFit(imageView: ImageView, resourceId: Int)
    /**
     * Loads GIF image with specific loop count.
     * @param loopCount passed to the GIF drawable as its loop count.
     */
    fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int)
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?)
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int)
    fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int)
    fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int)

    /**
     * Reports the outcome of loadImage with a callback; the exception is nullable because a
     * failure can be reported without one.
     */
    interface Callback {
        fun onSuccess()
        fun onError(e: Exception?)
    }
}
