/*
 * Hosts the gifticon list, with a toolbar whose icon closes the screen and a GifticonListFragment
 * placed in containerView. On each creation the activity looks up the fragment by its tag and
 * reuses it if the fragment manager already holds one, so recreation does not stack a second copy.
 * The companion exposes both a direct launcher and the bare launch Intent.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class GifticonListActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityGifticonListBinding

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.bst_gifticon_title)
        binding.toolbar.setIconOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // After recreation the fragment manager has already restored the fragment under this tag,
        // so reusing it keeps its state instead of creating a fresh instance.
        val fragment = supportFragmentManager.findFragmentByTag(GifticonListFragment.TAG)
            ?: GifticonListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerView, fragment, GifticonListFragment.TAG)
            .commit()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag =
        BuzzBoosterActivityTag.GIFTICON_LIST

    companion object {
        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(makeStartActivityIntent(context))

        /**
         * startActivity builds its intent here, and callers that need to launch the screen
         * themselves can get the same intent.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, GifticonListActivity::class.java)
    }
}
