/*
 * Sets up a one-screen host for the library. onCreate first initialises it with a fixed app key
 * and a user. It then adds one button per entry of actions, and below them a container that takes
 * the banner fragment. Because actions is lazy and ordered, the same map gives the button order
 * and is reused by the Robolectric run, which calls each lambda directly.
 */
package com.zenvitec.booster.example

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.external.campaign.CampaignType

/**
 * The example host app: inits the library (its API url comes from the `booster.api.url` setting,
 * pointed at the stand-in server), logs a user in and offers each public call as a button, with the
 * banner carousel below them.
 */
class ExampleHostActivity : FragmentActivity() {
    /**
     * linkedMapOf keeps insertion order, which fixes both the button order and the order in which
     * the run presses them. Because the map is lazy, getInstance waits until first access, and
     * onCreate makes that access only after init.
     */
    val actions: Map<String, () -> Unit> by lazy {
        val booster = BuzzBooster.getInstance()
        linkedMapOf(
            "Home" to { booster.showHome(this) },
            "Campaign by id" to { booster.showCampaign(this, "stamp") },
            "Campaign by type" to { booster.showCampaign(this, CampaignType.Referral) },
            "In-app message" to { booster.showInAppMessage(this) },
            "Page" to { booster.showPage(this, "daily") },
            "Point exchange" to { booster.showNaverPayExchange(this) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay ahead of setUser, the actions map and the banner request, since each of
        // those uses the library set up here.
        BuzzBooster.init(applicationContext, BuzzBoosterConfig(APP_KEY))
        BuzzBooster.setUser(BuzzBoosterUser.Builder().setUserId("example-user").build())

        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        actions.forEach { (label, action) ->
            layout.addView(Button(this).apply { text = label; setOnClickListener { action() } })
        }
        // generateViewId gives the container an id, and replace needs that id to find its target
        // view.
        val bannerContainer = FrameLayout(this).apply { id = View.generateViewId() }
        layout.addView(bannerContainer)
        setContentView(layout)

        // getBannerFragment may return null, and then no fragment is added and the container stays
        // empty. The listener only prints each load state.
        BuzzBooster.getBannerFragment(object : BannerFragmentListener {
            override fun onLoading() = println("banner: loading")
            override fun onSuccess() = println("banner: loaded")
            override fun onError() = println("banner: failed")
        })?.let { supportFragmentManager.beginTransaction().replace(bannerContainer.id, it).commit() }
    }

    companion object {
        const val APP_KEY = "example-app"
    }
}
