/*
 * Full-screen view of a single gifticon image, launched through startActivity, which puts the
 * image URL into a nested bundle in the intent. In onCreate the activity injects the ImageLoader,
 * inflates the layout, loads the image from that bundle and wires up click handlers. Tapping
 * either the close text or anywhere on the root view finishes the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class GifticonActivity : DestroyableAppCompatActivity() {

    private lateinit var binding: BstActivityGifticonBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    private fun loadImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clipToOutline only exists from API 21, so on older devices the image is not clipped
            // to the container's outline.
            binding.imageViewContainer.clipToOutline = true
        }
        // The bundle and key names must match the ones written in startActivity; if either is
        // missing, imageUrl is null and is passed to the loader as it is.
        val imageUrl = intent?.getBundleExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE")
            ?.getString("IMAGE_URL")

        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, imageUrl)
    }

    private fun setupClickListeners() {
        binding.closeTextView.setOnClickListener { onCloseClicked(it) }
        binding.root.setOnClickListener { onRootClicked(it) }
    }

    private fun onCloseClicked(view: View) = finish()

    private fun onRootClicked(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so imageLoader is set before loadImage uses it.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadImage()
        setupClickListeners()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag =
        BuzzBoosterActivityTag.GIFTICON

    companion object {
        const val TAG = "GifticonDialogFragment"

        @JvmStatic
        fun startActivity(context: Context, imageUrl: String) {
            val intent = Intent(context, GifticonActivity::class.java)
            val bundle = Bundle()
            bundle.putString("IMAGE_URL", imageUrl)
            intent.putExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE", bundle)
            context.startActivity(intent)
        }
    }
}
