/*
 * Shows one campaign screen, chosen by a campaign id or a public campaign type passed in the start
 * intent, and renders whichever campaign kind the view model reports. onCreate inflates the layout
 * and injects dependencies. If no user component exists yet, it first waits for a login check off
 * the main thread and only then builds the view model and loads. Every view state from the view
 * model drives the progress bar, the error view and the campaign content, in that order. Each
 * rendered campaign also tracks a visit and broadcasts a finish request tagged with this
 * instance's hash code.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Attendance
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.AttendanceV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Deprecated
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Modular
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.OptInMarketing
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Result
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Stamp
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Unknown
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ComponentView.Action
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.ActivityFinishBroadcastReceiver
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Each state rebuilds its view in place inside binding.containerView, so the container holds at
 * most one campaign view at a time.
 */
internal class CampaignActivity : DestroyableAppCompatActivity() {

    /**
     * Assigned in onCreate before any other step, because initViews, showLoading and showError all
     * read it.
     */
    private lateinit var binding: BstActivityCampaignBinding

    /**
     * Filled only by injectDependencies, and only when a user component exists, so setupViewModel
     * must not run before a successful injection.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory
    private lateinit var viewModel: CampaignViewModel

    /**
     * All of these are created once in initViews and reused across renders; only the modular view
     * is created lazily, on the first Modular state.
     */
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    private lateinit var modularPageComponentView: ModularPageComponentView
    private lateinit var unknownCampaignView: LinearLayout

    /**
     * Holds the login check started in onCreate so onDestroy can drop it.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view model must exist before initViews and observeViewState, because the renderers'
     * callbacks call into it.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)

        initViews()
        observeViewState()
    }

    /**
     * Reads the component twice: once to inject and once to report whether injection could happen.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    /**
     * The id extra wins: when both extras are present, only the id is loaded, and when neither is
     * present nothing loads and the screen keeps its last state.
     */
    private fun loadCampaign() {
        val campaignId = getCampaignIdExtra()
        if (campaignId != null) {
            viewModel.loadCampaign(campaignId)
        } else {
            val campaignType = getCampaignTypeExtra()
            if (campaignType != null) {
                viewModel.loadCampaign(campaignType)
            }
        }
    }

    private fun getCampaignIdExtra(): String? {
        return intent.getStringExtra("BuzzBoosterCampaignId")
    }

    /**
     * From API 33 the typed overload is used; older versions use the untyped call with a safe
     * cast, so a value of another type becomes null.
     */
    private fun getCampaignTypeExtra(): CampaignType? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BuzzBoosterCampaignType",
                CampaignType::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("BuzzBoosterCampaignType") as? CampaignType
        }
    }

    private fun initViews() {
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this)
        unknownCampaignView.orientation = LinearLayout.VERTICAL

        // The toolbar icon always closes the screen, whatever campaign is shown.
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun observeViewState() {
        // The order matters: showError(false) runs before the campaign render, so a render that
        // calls showError(true), as the Deprecated case does, stays in effect until the next
        // state.
        viewModel.viewState.observe(this) {
            showLoading(it.loading)
            showError(it.error)
            handleCampaignConfig(it.campaignConfigPair, it.wasEnteredPage)
        }
    }

    /**
     * The extra holds the current campaign id, or null before the view model exists. The hash code
     * marks this instance as the sender.
     */
    private fun sendFinishBroadcast() {
        val intent = Intent(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION).apply {
            putExtra(ActivityFinishBroadcastReceiver.FINISH_CAMPAIGN_ID_KEY, getBuzzBoosterCampaignId())
            putExtra(ActivityFinishBroadcastReceiver.BROADCASTING_ACTIVITY_HASH, this@CampaignActivity.hashCode())
        }
        sendBroadcast(intent)
    }

    private fun handleCampaignConfig(campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>?, wasEnteredPage: Boolean) {
        // A null pair means nothing to render. Every non-null state, including repeated ones after
        // onResume reloads, sends the broadcast again and re-renders.
        campaignConfigPair?.let {
            sendFinishBroadcast()
            renderCampaign(it, wasEnteredPage)
        }
    }

    private fun renderCampaign(campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>, wasEnteredPage: Boolean) {
        val (campaign, buzzBoosterConfig) = campaignConfigPair
        val campaignDetails = campaign.details
        val campaignType = campaignDetails.type
        val brandColorTheme = buzzBoosterConfig.brandColorTheme
        // A visit is tracked on every render, not just the first one.
        viewModel.trackVisitEvent(campaign)
        renderToolbar(campaignDetails.toolbar)

        when (campaignType) {
            is Attendance -> {
                // Attendance hands a plain lambda that always fires the component's own action
                // URL. The other kinds pass a listener that acts only on FetchUrl.
                attendanceCampaignView.renderView(campaignType.component, brandColorTheme) {
                    viewModel.actionCampaign(campaignType.component.action.actionUrl)
                }
                // Clearing first keeps the container to a single child when the state switches
                // between campaign kinds.
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is AttendanceV2 -> {
                attendanceV2CampaignView.renderView(
                    campaignType.component,
                    object : ComponentView.ActionListener {
                        override fun onAction(action: Action) {
                            when (action) {
                                is Action.FetchUrl -> viewModel.actionCampaign(action.url)
                                is Action.Empty -> {}
                            }
                        }
                    },
                    brandColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is Referral -> {
                referralCampaignView.renderView(campaignType.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is Stamp -> {
                stampCampaignView.renderView(
                    campaignType.component,
                    object : ComponentView.ActionListener {
                        override fun onAction(action: Action) {
                            when (action) {
                                is Action.FetchUrl -> viewModel.actionCampaign(action.url)
                                is Action.Empty -> {}
                            }
                        }
                    },
                    brandColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is OptInMarketing -> {
                optInMarketingCampaignView.renderView(campaignType.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is Result -> {
                // Only the result view receives wasEnteredPage, which onPause influences through
                // viewModel.userEnteredPage.
                campaignResultView.renderView(campaignType.component, wasEnteredPage)
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is Modular -> {
                val actionListener = object : ComponentView.ActionListener {
                    override fun onAction(action: Action) {
                        when (action) {
                            is Action.FetchUrl -> viewModel.actionCampaign(action.url)
                            is Action.Empty -> {}
                        }
                    }
                }

                // Only the first Modular render attaches this listener. On later states the new
                // object is discarded, and the original keeps calling loadCampaign when the reward
                // dialog leaves the window.
                val rewardMessageDialogListener =
                    object : CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
                        override fun onCampaignRewardMessageDialogDetachedFromWindow() {
                            loadCampaign()
                        }
                    }

                // The modular view is built once. Later states update it in place, so its scroll and
                // child views are kept; it is added again when showError has cleared the container.
                if (::modularPageComponentView.isInitialized) {
                    modularPageComponentView.updateView(campaignType.component, actionListener, brandColorTheme)
                    // The parent check stops a second addView of a view that is already attached;
                    // it is null only after showError(true) has emptied the container.
                    if (modularPageComponentView.parent == null) binding.containerView.addView(modularPageComponentView)
                } else {
                    modularPageComponentView = ModularPageComponentView(this)
                    modularPageComponentView.rewardMessageDialogListener = rewardMessageDialogListener
                    modularPageComponentView.createView(campaignType.component, actionListener, brandColorTheme)
                    binding.containerView.addView(modularPageComponentView)
                }
            }
            is Unknown -> {
                // set UnknownError view
                val errorView = ErrorView(this).apply {
                    setMessage(R.string.bst_suggest_update_message)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                }
                // The unknown layout is reused, so its old children are removed before the error
                // message and button are added again.
                unknownCampaignView.removeAllViews()
                unknownCampaignView.addView(errorView)

                val button = TransparentButton(this)
                val linearLayoutLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                linearLayoutLayoutParams.topMargin = 16.toPxInt(button.context)
                linearLayoutLayoutParams.gravity = Gravity.CENTER

                // The button's label comes from a string resource. Its action listener ignores the
                // action type, so any action opens the store.
                val transparentButtonComponent = TransparentButtonComponent(
                    "",
                    getString(R.string.bst_go_update_message),
                )
                button.renderView(
                    transparentButtonComponent,
                    linearLayoutLayoutParams,
                    brandColorTheme,
                    object : ComponentView.ActionListener {
                        override fun onAction(action: Action) {
                            openMarket()
                        }
                    },
                )
                unknownCampaignView.addView(button)

                binding.containerView.removeAllViews()
                // Added with centered wrap-content params, unlike the other kinds, which rely on
                // the container's defaults.
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER,
                    ),
                )
            }

            is Deprecated -> {
                // The error view replaces the content, and a short toast explains that this
                // campaign kind is no longer shown.
                showError(true)
                Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openMarket() {
        // The market scheme is tried first. If no installed app handles it, the same package is
        // opened as a web store page.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                )
            )
        }
    }

    /**
     * A null component is passed through unchanged to the toolbar.
     */
    private fun renderToolbar(toolbarComponent: ToolbarComponent?) {
        binding.campaignToolbar.setToolbarComponent(toolbarComponent)
    }

    /**
     * Exactly one of container and progress bar is visible: loading true hides the container and
     * shows the bar, and false does the reverse.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * An error also empties the container, which is why the modular branch re-adds its view. A
     * false value only hides the error view and leaves the content untouched.
     */
    private fun showError(error: Boolean) {
        if (error) {
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be inflated before injection, because the fallback path can call
        // showError before any view model exists.
        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isInjected = injectDependencies()
        if (!isInjected) {
            // BuzzBooster.userComponent is null here. Try to get userComponent again.
            val disposable = BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        injectDependencies()

                        if (it) {
                            setupViewModel()
                            loadCampaign()
                        } else {
                            showError(true)
                        }
                    },
                    {
                        // A failed check is logged and shown with the same error view as a
                        // logged-out user.
                        BuzzLog.e("CampaignActivity", "isUserLoggedIn error", it)

                        // BuzzBooster.isUserLoggedIn() emitted an error
                        showError(true)
                    },
                )
            disposables.add(disposable)
            return
        }

        // Loading is left to onResume, which follows onCreate and finds the view model ready on
        // this path.
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so returning from another screen refreshes the campaign. Before
        // the view model exists this is skipped.
        if (::viewModel.isInitialized) {
            loadCampaign()
        }
    }

    override fun onPause() {
        super.onPause()
        // Guarded like onResume, since a pause can arrive while the login check is still pending.
        if (::viewModel.isInitialized) {
            viewModel.userEnteredPage()
        }
    }

    override fun onDestroy() {
        // Drops a login check still pending from onCreate, so its callback never reaches this
        // destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.CAMPAIGN

    /**
     * Null until the view model exists, which is the case while the login check from onCreate is
     * still pending.
     */
    fun getBuzzBoosterCampaignId(): String? =
        if (::viewModel.isInitialized) viewModel.campaignId else null

    companion object {
        /**
         * Starts [CampaignActivity]
         */
        @JvmStatic
        fun startActivity(context: Context, campaignId: String) {
            // Same as building the intent with makeStartActivityIntent and starting it from the
            // given context.
            val intent = makeStartActivityIntent(context, campaignId)
            context.startActivity(intent)
        }

        /**
         * Makes an intent to start [CampaignActivity]
         *
         * @return an intent to start [CampaignActivity]
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                // This key must match the one read in getCampaignIdExtra; if the type extra is
                // also set, this id takes precedence.
                putExtra("BuzzBoosterCampaignId", campaignId)
            }
        }

        /**
         * Starts [CampaignActivity]
         */
        @JvmStatic
        fun startActivity(context: Context, campaignType: CampaignType) {
            // Same as building the intent with the type overload and starting it from the given
            // context.
            val intent = makeStartActivityIntent(context, campaignType)
            context.startActivity(intent)
        }

        /**
         * Makes an intent to start [CampaignActivity]
         *
         * @return an intent to start [CampaignActivity]
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignType: CampaignType): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                // Stored as a Serializable under the key read back by getCampaignTypeExtra.
                putExtra("BuzzBoosterCampaignType", campaignType)
            }
        }
    }
}
