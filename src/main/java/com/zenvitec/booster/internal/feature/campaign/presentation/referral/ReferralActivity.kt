/*
 * Runs the referral-code screen, where the user types a code, verifies it and then authorizes it,
 * with each step driven by the view states from ReferralViewModel. onCreate injects dependencies
 * and finishes at once if the referral component is missing. It then inflates the binding, creates
 * the view model, starts observing and asks for the initial state. Each delivered state first
 * hides the progress bar and is then rendered, which swaps listeners, colours and input mode on
 * the two buttons and the code field. Closing the reward dialog is what ends an authorized flow
 * that has a message.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModel.ViewState
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(),
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ReferralActivity::class.java)
        }

        /**
         * Reads whatever is currently typed and passes it unchanged to the view model, then hides
         * the keyboard; the view argument is not used.
         */
        private fun onVerifyClick(activity: ReferralActivity, view: View) {
            val referralCode = activity.binding.referralCodeEditText.text.toString()
            activity.viewModel.verify(referralCode)
            activity.hideKeyboard(activity)
            UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
        }

        private fun onAuthorizeClick(activity: ReferralActivity, view: View) {
            val referralCode = activity.binding.referralCodeEditText.text.toString()
            // Clickability is switched off before the request so further taps do nothing while it
            // runs; renderVerified and renderError switch it back on.
            activity.binding.completeButton.isClickable = false
            activity.viewModel.authorize(referralCode)
            UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
        }
    }

    private lateinit var binding: BstActivityReferralBinding
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    private lateinit var viewModel: ReferralViewModel

    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the component, viewModelFactory stays uninitialized and reading it at the
        // ViewModelProvider call would throw, so the activity finishes before any view or view
        // model is created.
        if (!injectDependencies()) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtained through ViewModelProvider, so the same ReferralViewModel is kept across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)
        initViews()
        observeViewState()
        viewModel.loadInitialState()
        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(
            UserEventValueKey.PAGE_NAME to "referral"
        ))
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.REFERRAL
    }

    /**
     * When the reward dialog leaves the window, the referral flow is over, so the activity closes.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }

    private fun initViews() {
        binding.toolbar.setTitle(R.string.bst_referral_title)
        binding.toolbar.setIconOnClickListener { finish() }
        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)
        // The dialog is created once here and reused by renderAuthorized; registering this
        // activity as its listener wires up the detach callback above.
        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this
    }

    private fun observeViewState() {
        viewModel.viewState
            .distinctUntilChanged()
            .observe(this, Observer {
                // Progress is hidden for every state and Loading shows it again, so the bar stays
                // visible only while the latest state is Loading.
                hideProgress()
                renderViewState(it)
            })
    }

    private fun renderViewState(viewState: ReferralViewModel.ViewState) {
        when (viewState) {
            is ViewState.Idle -> {
                renderIdle(viewState)
            }
            is ViewState.Verified -> {
                renderVerified(viewState)
            }
            is ViewState.Authorized -> {
                renderAuthorized(viewState)
            }
            is ViewState.Loading -> {
                showProgress()
            }
            is ViewState.Error -> {
                renderError(viewState)
            }
        }
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Idle state: the verify button is in the brand primary colour with a listener, while the
     * complete button is greyed and has its listener removed, so only verification can start.
     */
    private fun renderIdle(viewState: ViewState.Idle) {
        val brandActiveColor = viewState.brandColorTheme.getPrimaryColor(this)
        val brandOverlayTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
        val brandInactiveColor = ContextCompat.getColor(this, R.color.bst_background_moderate)
        val brandInactiveTextColor = ContextCompat.getColor(this, R.color.bst_text_supportive)

        binding.verificationButton.setTextColor(brandOverlayTextColor)
        binding.verificationButton.setBackgroundColor(brandActiveColor)
        binding.verificationButton.setText(R.string.bst_referral_verify)
        binding.verificationButton.setOnClickListener { view -> onVerifyClick(this, view) }

        binding.completeButton.setTextColor(brandInactiveTextColor)
        binding.completeButton.setBackgroundColor(brandInactiveColor)
        binding.completeButton.setOnClickListener(null)

        // Restores normal text entry, undoing the TYPE_NULL set after verification.
        binding.referralCodeEditText.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun renderVerified(viewState: ViewState.Verified) {
        val brandTextColor = viewState.brandColorTheme.getPrimaryColor(this)
        val brandSuccessColor = viewState.brandColorTheme.getSecondaryVariantColor(this)
        val brandOverlayTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)

        binding.verificationButton.setTextColor(brandTextColor)
        binding.verificationButton.setBackgroundColor(brandSuccessColor)
        binding.verificationButton.setText(R.string.bst_referral_verify_success)
        binding.verificationButton.setOnClickListener(null)

        binding.completeButton.setTextColor(brandOverlayTextColor)
        binding.completeButton.setBackgroundColor(brandTextColor)
        // Clickability is set again because an earlier authorize tap may have turned it off.
        binding.completeButton.isClickable = true
        binding.completeButton.setOnClickListener { view -> onAuthorizeClick(this, view) }

        // TYPE_NULL turns off soft-keyboard text entry, so the verified code stays as it is until
        // onAuthorizeClick reads it.
        binding.referralCodeEditText.inputType = InputType.TYPE_NULL

        UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
    }

    private fun renderAuthorized(viewState: ViewState.Authorized) {
        // Without a reward message there is no dialog to close, so the flow ends here.
        viewState.campaignRewardMessage?.let {
            // Shows the message tinted with the brand primary colour; the activity then stays open
            // until the dialog detaches.
            rewardMessageDialog.showWithContent(it, viewState.brandColorTheme.getPrimaryColor(this))
        } ?: finish()
        // Tracked in both branches, whether or not a reward message existed.
        UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun renderError(viewState: ViewState.Error) {
        val toast = CustomToast(binding.root)
        // Both a message string and a string resource are shown if both are set; if neither is
        // set, no toast appears.
        viewState.message?.let {
            toast.show(it)
        }

        viewState.messageStringRes?.let {
            toast.show(it)
        }
        // Lets the user tap complete again after a failed authorize request.
        binding.completeButton.isClickable = true
    }

    private fun hideKeyboard(context: Context) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token with flags 0, so no special hide conditions apply.
        inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun injectDependencies(): Boolean {
        // The component is read a second time for the result, so this returns true only when a
        // component was present to inject from.
        BuzzBooster.referralComponent?.inject(this)
        return BuzzBooster.referralComponent != null
    }
}
