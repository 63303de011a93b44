/*
 * Builds one ImageView for an ImageModel and fills it either from a remote URL or from a named
 * local resource. Remote loads go through ImageLoader with a circular shape and an
 * ImageViewLoadCallback that controls visibility. Local loads hide the view on failure. The view
 * is added once the load has been started, whatever its outcome.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.ImageLoader
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions

class ImageAssetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: ImageModel,
) : ModelComponent(context, attrs, defStyle, model) {

    private fun setImage(model: ImageModel) {
        val imageView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // When a size is given, the wrap-content params are replaced by a centred square box of
        // that many pixels; toInt drops any fraction, so a size of 40.6 gives a 40×40 box.
        model.imageSize?.let { size ->
            val px = size.getImageSize(context).toInt()
            imageView.layoutParams =
                LinearLayoutCompat.LayoutParams(px, px).apply { gravity = Gravity.CENTER }
        }

        // Remote images are loaded as circles; anything else is resolved as a local resource name
        if (URLUtil.isValidUrl(model.imageName)) {
            ImageLoader().preloadImage(
                model.imageName,
                imageView.context,
                ImageViewLoadCallback(imageView),
                CanvasOptions.Builder()
                    .withCustomization(CanvasImageOptions().withCustomShape("circular"))
                    .build(),
            )
        } else {
            // Unlike the remote path, the view stays visible while this loads and is hidden only
            // if loading fails.
            ViewUtils.buildResourceProvider(imageView.context, model.imageName).load(
                onSuccess = { drawable -> imageView.setImageDrawable(drawable) },
                onError = { imageView.visibility = View.GONE }
            )
        }

        addView(imageView)
    }

    override fun initView() {
        setImage(model as ImageModel)
    }

    companion object
}
