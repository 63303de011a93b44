/*
 * Renders an ImageModel as a child ImageView, loading the picture either from a remote URL or from
 * a local resource named by the model. Both create and update first run the ViewBasic base logic,
 * then call setImage with the model. For URLs, CanvasManagerUtils loads the image with a circular
 * shape, and the view stays hidden until a drawable arrives. Other names go through getResource,
 * whose callbacks either set the drawable or hide the view. An optional ImageSize gives the view
 * square, centred layout params.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.credits.ui_components.components.composite.base.ViewBasic
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.CanvasManagerUtils
import com.quanerex.android.credits.ui_components.components.utils.getResource
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions

class ImageBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ImageModel
) :
    ViewBasic<ImageModel>(context, attrs, defStyleAttr, model) {

    /**
     * Each call builds a new ImageView and adds it as a child; it does not reuse an existing one.
     */
    private fun setImage(model: ImageModel) {
        val imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Without an imageSize the view keeps the wrap_content FrameLayout params set just above.
        model.imageSize?.also {
            setupImageSize(imageView, it)
        }
        // Only names that URLUtil accepts as URLs are fetched remotely; anything else is treated
        // as a resource name.
        if (URLUtil.isValidUrl(model.imageName)) {
            val canvasManagerUtils = CanvasManagerUtils()

            canvasManagerUtils.preloadImage(
                model.imageName,
                imageView.context,
                object : CanvasImageLoadCallback {
                    override fun onError(error: Drawable?) {
                        imageView.visibility = View.GONE
                    }

                    // The view is hidden while loading and on error, so it only appears after
                    // onSuccess.
                    override fun onLoading(placeholder: Drawable?) {
                        imageView.visibility = View.GONE
                    }

                    override fun onSuccess(result: Drawable) {
                        imageView.setImageDrawable(result)
                        imageView.visibility = View.VISIBLE
                    }
                },
                options = CanvasOptions.Builder()
                    .withCustomization(CanvasImageOptions().withCustomShape(CIRCULAR))
                    .build()
            )
        } else {
            imageView.context.getResource(model.imageName).handle({ drawable: Drawable? ->
                drawable?.also {
                    imageView.setImageDrawable(it)
                    imageView.visibility = View.VISIBLE
                }
            }, { error: Throwable? ->
                if (error != null) {
                    // INVISIBLE keeps the view's space in the layout, unlike the GONE used on
                    // remote failure.
                    imageView.visibility = View.INVISIBLE
                }
            })
        }
        addView(imageView)
    }

    private fun setupImageSize(imageView: ImageView, imageSize: ImageSize) {
        // toInt truncates, so a size of 48.7 gives a 48x48 square.
        val imageSizeValue = imageSize.getImageSize(context).toInt()
        imageView.layoutParams =
            LinearLayoutCompat.LayoutParams(imageSizeValue, imageSizeValue).also {
                it.gravity = Gravity.CENTER
            }
    }

    override fun create() = super.create().also {
        setImage(model)
    }

    override fun update(model: ImageModel) = super.update(model).also {
        setImage(model)
    }

    companion object {
        private const val CIRCULAR = "circular"
    }
}
