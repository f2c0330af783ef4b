/*
 * Implements ImageLoader with Glide. Each method starts an asynchronous request tied to the
 * ImageView's lifecycle through Glide.with(imageView) and returns before the image is shown. The
 * methods differ in source (URL or resource id), scaling, error or placeholder drawable, GIF
 * looping and result callback. A null url is handed to Glide unchanged.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import com.zenvitec.booster.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class GlideImageLoader : ImageLoader {

    override fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).centerCrop().into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, url: String?) {
        // The bundled error drawable replaces the image when loading fails.
        Glide.with(imageView).load(url).fitCenter().error(R.drawable.bst_ic_error_3x).into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView).load(resourceId).fitCenter().into(imageView)
    }

    override fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int) {
        // asGif makes the target receive a GifDrawable, so the loop count can be set before
        // start() and the animation stops after loopCount loops.
        Glide.with(imageView).asGif().load(resourceId)
            .into(object : ImageViewTarget<GifDrawable>(imageView) {
                override fun setResource(resource: GifDrawable?) {
                    resource?.let {
                        it.setLoopCount(loopCount)
                        view.setImageDrawable(it)
                        it.start()
                    }
                }
            })
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView).load(resourceId).into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String?, callback: ImageLoader.Callback) {
        // Both listener methods return false, which lets Glide go on to set the image or the error
        // state on the view after the callback runs.
        Glide.with(imageView).addDefaultRequestListener(object : RequestListener<Any> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?, isFirstResource: Boolean): Boolean {
                callback.onError(e)
                return false
            }

            override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                callback.onSuccess()
                return false
            }

        })
            .load(url).into(imageView)
    }

    override fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int) {
        // A radius of 0 skips both fitCenter and RoundedCorners, so the view's own scale type
        // decides the layout.
        if (cornerRadius == 0) {
            Glide.with(imageView).load(url).into(imageView)
        } else {
            Glide.with(imageView).load(url).fitCenter().transform(RoundedCorners(cornerRadius))
                .into(imageView)
        }
    }

    /**
     * No error drawable is set, and Glide falls back to the placeholder on failure, so
     * errorImageRes shows both while loading and after a failed load.
     */
    override fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int) {
        Glide
            .with(imageView)
            .load(url)
            .centerCrop()
            .placeholder(errorImageRes)
            .into(imageView)
    }

}
