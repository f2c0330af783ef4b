/*
 * Shows the in-app messages passed through the intent as a horizontal carousel that snaps one page
 * at a time. The companion's startActivity packs the messages, brand color theme and swipe
 * interval into the intent, and onCreate reads them back. With two or more messages, a dot
 * indicator is added and an Rx interval timer swipes pages automatically. That timer lives in a
 * CompositeDisposable that every scroll state change clears and only an idle state restarts, so a
 * swipe in progress cancels the pending tick. Message taps come back through onClick, which tracks
 * events and hands the message's parameters to the navigator.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CirclePagerIndicatorDecoration
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {
    private lateinit var binding: BstActivityInAppMessageBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Index of the page last reported as shown. It starts at 0 because onCreate reports index 0
     * itself, so settling on the first page is not reported again.
     */
    private var currentPosition = 0

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    /**
     * Applies the same fade on exit that onCreate applies on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
        // Injection must run before the injected services are touched. Without a user component
        // the activity finishes before disposables or binding are assigned, which is why
        // clearDisposables checks initialization.
        if (!injectUserComponent()) {
            finish()
            return
        }
        disposables = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and later use the typed getter, older versions the deprecated untyped one. Either
        // yields null when the nested bundle or the key is absent.
        val inAppMessages: List<InAppMessage>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getBundleExtra(IN_APP_MESSAGE_BUNDLE_KEY)?.getParcelableArrayList(
                    IN_APP_MESSAGE_KEY,
                    InAppMessage::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getBundleExtra(IN_APP_MESSAGE_BUNDLE_KEY)?.getParcelableArrayList(
                    IN_APP_MESSAGE_KEY,
                )
            }
        // Falls back to the default config's theme when the bundle or the theme is missing.
        val brandColorTheme: BrandColorTheme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getBundleExtra(IN_APP_MESSAGE_BUNDLE_KEY)?.getParcelable(
                    BRAND_COLOR_THEME_KEY,
                    BrandColorTheme::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getBundleExtra(IN_APP_MESSAGE_BUNDLE_KEY)?.getParcelable(
                    BRAND_COLOR_THEME_KEY,
                )
            }
                ?: BuzzBoosterConfig.default.brandColorTheme
        // A missing extra falls back to the default config's interval.
        val autoSwipeIntervalMillis = intent.getLongExtra(
            AUTO_SWIPE_INTERVAL_MILLIS_KEY,
            BuzzBoosterConfig.default.autoSwipeIntervalMillis,
        )

        // A missing or empty list closes at once. Otherwise the first page is tracked here, since
        // the scroll listener only tracks changes of position.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
        } else {
            setupImageList(inAppMessages, brandColorTheme, autoSwipeIntervalMillis)
            UserEventTracker.track(UserEventType.IN_APP_POP_UP_ITEM_SHOW, mapOf(UserEventValueKey.INDEX to "0"))
            trackUserEvent(UserEventType.CAMPAIGN_ENTRY_SHOW)
        }
    }

    private fun setupImageList(
        inAppMessages: List<InAppMessage>,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long,
    ) {
        bindClickListeners()

        // The snap helper makes each fling settle on exactly one page of the horizontal list.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.imageRecyclerView)
        binding.imageRecyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        // Each item's image is loaded by Glide and fitted inside its view.
        val adapter = InAppMessageListAdapter(onBind = { imageView, imageUrl ->
            Glide
                .with(imageView)
                .load(imageUrl)
                .fitCenter()
                .into(imageView)
        })
        binding.imageRecyclerView.adapter = adapter
        binding.imageRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Any state change, including the start of a user drag, cancels the running
                    // timer so it cannot fight the gesture. Only the IDLE branch starts a new one.
                    // For example, dragging from page 1 to page 2 clears the timer on DRAGGING and
                    // again on SETTLING. On IDLE it finds position 2, which differs from 1, tracks
                    // index "2" and restarts the timer.
                    clearDisposables()
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val lastCompletelyVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                            // Nothing is fully visible, so it returns without restarting the timer
                            // and auto-swipe stays stopped.
                            if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                                return
                            }
                            if (currentPosition != lastCompletelyVisibleItemPosition) {
                                currentPosition = lastCompletelyVisibleItemPosition
                                UserEventTracker.track(
                                    UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                                    mapOf(
                                        UserEventValueKey.INDEX to currentPosition.toString(),
                                    ),
                                )
                            }
                            startAutoSwipe(autoSwipeIntervalMillis, inAppMessages.size)
                        }
                    }
                }
            },
        )

        // The indicator, and for two or more items the first timer, are set up before the list is
        // submitted.
        setupPageIndicator(inAppMessages.size, brandColorTheme, autoSwipeIntervalMillis)
        adapter.setInAppMessageClickListener(this)
        adapter.submitList(inAppMessages)
    }

    private fun setupPageIndicator(
        itemSize: Int,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long,
    ) {
        // A single message gets neither an indicator nor auto-swipe.
        if (itemSize >= 2) {
            binding.imageRecyclerView.addItemDecoration(
                CirclePagerIndicatorDecoration(brandColorTheme.getPrimaryColor(this)),
            )
            startAutoSwipe(autoSwipeIntervalMillis, itemSize)
        }
    }

    /**
     * Interval first fires after one full interval, then once per interval. Ticks are observed on
     * the main thread because they move the RecyclerView. Each tick scrolls to the page after the
     * first visible one, wrapping around. With 3 items and first visible 2, (2 + 1) % 3 = 0, so it
     * returns to the first page. That smooth scroll changes the scroll state, which clears this
     * subscription and starts a fresh one once idle.
     */
    private fun startAutoSwipe(autoSwipeIntervalMillis: Long, itemSize: Int) {
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        Observable
            .interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val nextPosition = (firstVisibleItemPosition + 1) % itemSize
                    binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
                },
                {
                    // Ignore error
                },
            ).apply {
                disposables.add(this)
            }
    }

    private fun clearDisposables() {
        // clear rather than dispose keeps the container usable for later startAutoSwipe calls.
        if (::disposables.isInitialized) {
            disposables.clear()
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.closeTextView.setOnClickListener {
            finish()
        }
        // Records the skip for today before closing.
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
        // A tap on the background outside the message also closes the screen.
        binding.rootView.setOnClickListener {
            finish()
        }
    }

    private fun trackUserEvent(userEventType: UserEventType) {
        // All campaign entry events from this screen carry the same entry point name.
        val properties = mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        UserEventTracker.track(userEventType, properties)
    }

    /**
     * Injects when a user component exists and reports whether one was present.
     */
    private fun injectUserComponent(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.IN_APP_MESSAGE
    }

    /**
     * Tracks the entry click, then navigates with a resolver that maps the three known keys to
     * this message's values and returns null for any other key. The same resolver then gives the
     * target recorded with the item click event.
     */
    override fun onClick(campaignId: String, deepLink: String, destination: String) {
        trackUserEvent(UserEventType.CAMPAIGN_ENTRY_CLICK)

        // Resolves the navigation parameters of the clicked message by key
        val paramResolver: (String?) -> String? = { key ->
            when (key) {
                "deeplink" -> deepLink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }
        }
        activityNavigator.navigate(this, paramResolver)
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(paramResolver)),
        )
    }

    override fun onDestroy() {
        clearDisposables()
        super.onDestroy()
    }

    /**
     * The messages and the theme travel inside one nested bundle, while the interval is a
     * top-level long extra. onCreate reads them with these same keys.
     */
    companion object {
        private const val IN_APP_MESSAGE_BUNDLE_KEY = "IN_APP_MESSAGES_BUNDLE"
        private const val IN_APP_MESSAGE_KEY = "IN_APP_MESSAGES"
        private const val BRAND_COLOR_THEME_KEY = "BRAND_COLOR_THEME_KEY"
        private const val AUTO_SWIPE_INTERVAL_MILLIS_KEY = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"

        @JvmStatic
        internal fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig,
        ) {
            val intent = Intent(context, InAppMessageActivity::class.java)
            // Suppresses the default launch animation; onCreate applies the fade transition
            // instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            val inAppMessageBundle = Bundle()
            inAppMessageBundle.putParcelableArrayList(IN_APP_MESSAGE_KEY, inAppMessages)
            inAppMessageBundle.putParcelable(
                BRAND_COLOR_THEME_KEY,
                buzzBoosterConfig.brandColorTheme,
            )
            intent.putExtra(IN_APP_MESSAGE_BUNDLE_KEY, inAppMessageBundle)
            intent.putExtra(
                AUTO_SWIPE_INTERVAL_MILLIS_KEY,
                buzzBoosterConfig.autoSwipeIntervalMillis,
            )
            context.startActivity(intent)
        }
    }
}
