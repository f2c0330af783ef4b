/*
 * Shows an error screen whose toolbar title and message come from intent extras, falling back to
 * the generic error strings when an extra is missing. Callers start it through the companion
 * startActivity, which writes both extras under the same keys the screen later reads. The toolbar
 * icon closes the screen.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityErrorBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class ErrorActivity : DestroyableAppCompatActivity() {

    private lateinit var binding: BstActivityErrorBinding

    private fun setupToolbar() {
        binding.toolbar.setIconOnClickListener { finish() }
        regenerateTitle()
    }

    private fun regenerateTitle() {
        // getStringExtra returns null when the extra is absent, for example when the activity is
        // launched with a bare intent.
        val errorTitle = intent.getStringExtra(DATA_KEY_ERROR_TITLE)
        if (errorTitle != null) {
            binding.toolbar.setTitle(errorTitle)
        } else {
            binding.toolbar.setTitle(R.string.bst_error_title)
        }
    }

    private fun setupErrorMessage() {
        val errorMessage = intent.getStringExtra(DATA_KEY_ERROR_MESSAGE)
        if (errorMessage != null) {
            binding.errorView.setMessage(errorMessage)
        } else {
            binding.errorView.setMessage(getString(R.string.bst_unknown_error))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before the setup calls, which all read it; touching the lateinit
        // earlier throws.
        binding = BstActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupErrorMessage()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.ERROR
    }

    companion object {
        /**
         * These keys are shared by startActivity and the readers above, so renaming either side
         * breaks the hand-off.
         */
        private const val DATA_KEY_ERROR_TITLE = "BuzzBoosterErrorTitle"
        private const val DATA_KEY_ERROR_MESSAGE = "BuzzBoosterErrorMessage"

        @JvmStatic
        fun startActivity(context: Context, errorTitle: String, errorMessage: String) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.apply {
                putExtra(DATA_KEY_ERROR_TITLE, errorTitle)
                putExtra(DATA_KEY_ERROR_MESSAGE, errorMessage)
            }
            context.startActivity(intent)
        }
    }
}
