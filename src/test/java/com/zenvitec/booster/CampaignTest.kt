package com.zenvitec.booster

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Modular
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModel
import com.zenvitec.booster.internal.feature.campaign.presentation.details.ModularPageComponentView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J6: showCampaign opens CampaignActivity; each page type renders, its buttons redraw the page. */
class CampaignTest : BoosterTest() {
    @Test
    fun eachPageTypeShowsItsOwnContent() {
        login()
        val pages = listOf<Pair<(Activity) -> Unit, List<String>>>(
            show("attendance-v1") to listOf("Not checked in yet"),
            // secret rewards, ribbon banner, share button
            show("attendance-v2") to listOf("Pay with money", "Invite friends", "Tell a friend"),
            show("referral") to listOf("Share your code"),
            show("stamp") to listOf("Join"),
            show("opt-in") to listOf("Agree in settings"),
            show("result") to listOf("Thanks for joining"),
            show("roulette") to listOf("One spin left"),
            show("scratch") to listOf("Prizes"),
            show("web") to listOf("Daily check-in"),
            show("unknown") to listOf(context.getString(R.string.bst_suggest_update_message)),
            { host: Activity -> BuzzBooster.getInstance().showCampaign(host, CampaignType.Stamp) } to listOf("all stamps"),
        )
        for ((show, wanted) in pages) {
            val screen = open(show)
            await(wanted.first()) { shownTexts(screen.get()).containsAll(wanted) }
        }
        assertTrue("result pop-up", "You won" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))

        val toasts = ShadowToast.shownToastCount()
        val deprecated = open(show("deprecated"))
        await("deprecated page") { deprecated.get().findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(0, container(deprecated).childCount)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun checkInRedrawsTheDisabledButtonWithTheReward() {
        login()
        for ((id, reward) in listOf("attendance-v1" to "You got 10 points", "attendance-v2" to "You got 20 points")) {
            val screen = open(show(id))
            await(id) { "Check in" in shownTexts(screen.get()) }
            val button = screen.get().findViewById<View>(R.id.actionButton)
            assertTrue(button.isClickable)
            button.performClick()
            await("$id checked in") { "Checked in today" in shownTexts(screen.get()) }
            assertFalse(button.isClickable)
            assertTrue(reward in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        }
        assertEquals(1230, server.points(appKey, "user-1"))
    }

    @Test
    fun stampJoinRedrawsTheGridWithoutItsButton() {
        login()
        val screen = open(show("stamp"))
        await("stamp") { "Join" in shownTexts(screen.get()) }
        views(screen.get().window.decorView, TextView::class.java).single { it.text == "Join" }.performClick()
        await("joined") { "Join" !in shownTexts(screen.get()) && "all stamps" in shownTexts(screen.get()) }
        assertEquals(1230, server.points(appKey, "user-1"))
    }

    @Test
    fun rouletteSpinsThenFetchesItsDoneUrl() {
        login()
        val screen = open(show("roulette"))
        await("roulette") { "One spin left" in shownTexts(screen.get()) }
        val button = screen.get().findViewById<View>(R.id.actionButton)
        button.performClick()
        await("the wheel to stop") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // it turns for 3 s
            roulette(screen)?.state == RouletteComponent.State.DONE
        }
        assertFalse(button.isClickable)
        val actions = server.requests().map { it.path }.filter { "/campaigns/roulette/actions/" in it }
        assertEquals(listOf("spin", "roulette-done"), actions.map { it.substringAfterLast('/') })
    }

    @Test
    fun scratchingAFifthRevealsTheCardAndFetchesItsDoneUrl() {
        login()
        val screen = open(show("scratch"))
        await("scratch card") { views(screen.get().window.decorView, ScratchOverlayView::class.java).any { it.width > 0 } }
        val overlay = views(screen.get().window.decorView, ScratchOverlayView::class.java).single()
        val time = SystemClock.uptimeMillis()
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, overlay.height / 2f, 0))
        for (x in 0..overlay.width step 8) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x.toFloat(), overlay.height / 2f, 0))
        }
        await("scratched") { scratchCard(screen)?.state == ScratchLotteryComponent.State.DONE }
        assertTrue(server.requests().any { it.path.endsWith("/actions/scratch-done") })
        assertTrue(views(screen.get().window.decorView, ScratchOverlayView::class.java).isEmpty())
    }

    @Test
    fun optInMoveButtonCallsTheHostListener() {
        login()
        var clicks = 0
        BuzzBooster.getInstance().setOptInMarketingCampaignMoveButtonClickListener(
            object : OptInMarketingCampaignMoveButtonClickListener {
                override fun onClick() {
                    clicks++
                }
            }
        )
        try {
            val screen = open(show("opt-in"))
            await("opt-in") { "Agree in settings" in shownTexts(screen.get()) }
            screen.get().findViewById<View>(R.id.moveButton).performClick()
            assertEquals(1, clicks)
        } finally {
            BuzzBooster.getInstance().removeOptInMarketingCampaignMoveButtonClickListener()
        }
    }

    /** onResume loads the page again: each page is drawn once, the modular page updated in place. */
    @Test
    fun reloadOnResumeRedrawsThePageOnce() {
        login()
        val result = open(show("result"))
        await("result") { "Thanks for joining" in shownTexts(result.get()) }
        val popUp: Dialog = ShadowDialog.getLatestDialog()
        popUp.dismiss()
        reload(result)
        assertEquals(1, container(result).childCount)
        assertFalse("pop-up only on the first visit", popUp.isShowing)

        val unknown = open(show("unknown"))
        val update = context.getString(R.string.bst_go_update_message)
        await("unknown") { update in shownTexts(unknown.get()) }
        reload(unknown)
        assertEquals(1, shownTexts(unknown.get()).count { it == update })

        // The web page's component order holds a notice with no entry: an unknown component.
        val web = open(show("web"))
        await("web") { "Daily check-in" in shownTexts(web.get()) }
        val before = components(web)
        reload(web)
        assertEquals("the same views, updated", before, components(web))
    }

    @Test
    fun modularPageComesBackAfterAFailedAction() {
        login()
        val screen = open(show("roulette"))
        await("roulette") { "One spin left" in shownTexts(screen.get()) }
        viewModel(screen).actionCampaign("sdk/$appKey/campaigns/roulette/actions/missing")
        await("error") { screen.get().findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        reload(screen)
        assertTrue("One spin left" in shownTexts(screen.get()))
    }

    @Test
    fun byTypeReadsThePageStateOfTheCampaignItLoads() {
        login()
        val byId = open(show("attendance-v1"))
        await("by id") { "Not checked in yet" in shownTexts(byId.get()) }
        byId.pause() // the page counts as entered
        val byType = open { BuzzBooster.getInstance().showCampaign(it, CampaignType.Attendance) }
        await("by type") { "Not checked in yet" in shownTexts(byType.get()) }
        assertTrue(viewModel(byType).viewState.value!!.wasEnteredPage)
    }

    /** A view rendered again shows its new data, whatever the earlier render hid or left. */
    @Test
    fun componentViewsRenderedAgainShowTheirNewData() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val theme = BuzzBoosterConfig.default.brandColorTheme
        val banners = ImageBanners(screen)
        val banner = ImageBannerComponent.ImageBanner("${server.baseUrl()}images/banner.png", emptyMap())
        for (items in listOf(emptyList(), listOf(banner))) banners.renderView(ImageBannerComponent(items), null, theme)
        assertEquals(View.VISIBLE, banners.visibility)

        val ribbon = RibbonBannerView(screen)
        for (type in listOf(RibbonBannerComponent.Type.UNKNOWN, RibbonBannerComponent.Type.BANNER_EMPHASIS)) {
            ribbon.renderView(RibbonBannerComponent(RibbonBannerComponent.Position.TOP, "Invite", "Go", null, "home", null, type), Color.RED, 0)
        }
        assertEquals(View.VISIBLE, ribbon.getChildAt(0).visibility)

        // A card that could not be scratched, then done: a touch fetches nothing.
        val scratch = ScratchLotteryComponentView(screen)
        for (state in listOf(ScratchLotteryComponent.State.IDLE, ScratchLotteryComponent.State.DONE)) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            scratch.renderView(ScratchLotteryComponent("10 points", state, false, "done", "blocked"), params, theme, listener)
        }
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(emptyList<ComponentView.Action>(), actions)

        // A wheel with one item, without layout params: not drawn rather than failing every frame.
        val roulette = RouletteComponentView(screen)
        screen.setContentView(roulette)
        val oneItem = listOf(RouletteComponent.RouletteItem("10", "points"))
        roulette.renderView(RouletteComponent(oneItem, RouletteComponent.State.IDLE, null, null), null, theme)
        shadowOf(Looper.getMainLooper()).idle()
        screen.window.decorView.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
    }

    /** Data that leaves out an optional part, or a call before any touch, does not break a page. */
    @Test
    fun stampCalendarAndScratchCoverTakeEdgeInput() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val theme = BuzzBoosterConfig.default.brandColorTheme
        // Not joined yet, and no join URL: the button fetches nothing.
        val stamp = StampCampaignView(screen)
        stamp.renderView(StampCampaignComponent(null, null, null, emptyList(), 3, null, listOf(Component.STAMP), false, null, "Join"), listener, theme)
        views(stamp, TextView::class.java).single { it.text == "Join" }.performClick()
        assertEquals(emptyList<ComponentView.Action>(), actions)

        // Ended two months ago: the calendar opens on its last month, which has no next one.
        val calendar = CalendarSequenceView(screen)
        val today = CalendarDate(2026, 12, 15)
        calendar.renderView(
            Calendar(today, CalendarDate(2026, 9, 1), CalendarDate(2026, 10, 31), CalendarDescription("", ""), emptyList(), emptyList(), null, null, 12, 2026),
            Color.BLUE, Color.GREEN,
        )
        val disabled = PorterDuffColorFilter(screen.getColor(R.color.bst_text_disabled), PorterDuff.Mode.SRC_ATOP)
        assertEquals(disabled, calendar.findViewById<ImageView>(R.id.nextMonthButton).colorFilter)

        // A date the server sends in another form is no date, rather than an error.
        assertNull(CalendarDate.of("soon"))

        val cover = ScratchOverlayView(screen)
        cover.layout(0, 0, 200, 80)
        cover.reveal()
    }

    private val actions = mutableListOf<ComponentView.Action>()
    private val listener = object : ComponentView.ActionListener {
        override fun onAction(action: ComponentView.Action) { actions += action }
    }

    private fun show(id: String): (Activity) -> Unit = { BuzzBooster.getInstance().showCampaign(it, id) }

    private fun open(show: (Activity) -> Unit): ActivityController<CampaignActivity> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        show(host)
        return Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** Leaves and re-enters the screen, then waits until the reloaded page is drawn. */
    private fun reload(screen: ActivityController<CampaignActivity>) {
        screen.pause().resume()
        await("reload") { container(screen).visibility == View.VISIBLE }
    }

    private fun container(screen: ActivityController<CampaignActivity>): ViewGroup =
        screen.get().findViewById(R.id.containerView)

    private fun components(screen: ActivityController<CampaignActivity>): List<View> {
        val page = views(container(screen), ModularPageComponentView::class.java).single()
        val list = page.getChildAt(0) as ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun viewModel(screen: ActivityController<CampaignActivity>) =
        ViewModelProvider(screen.get())[CampaignViewModel::class.java]

    private fun modular(screen: ActivityController<CampaignActivity>) =
        (viewModel(screen).viewState.value?.campaignConfigPair?.first?.details?.type as? Modular)?.component?.components.orEmpty()

    private fun roulette(screen: ActivityController<CampaignActivity>) =
        modular(screen).filterIsInstance<RouletteComponent>().firstOrNull()

    private fun scratchCard(screen: ActivityController<CampaignActivity>) =
        modular(screen).filterIsInstance<ScratchLotteryComponent>().firstOrNull()

    private fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

    private fun shownTexts(view: View): List<String> =
        views(view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }
}
