/*
 * Shows the image described by an ImageResponse inside a multi-widget, with a skeleton placeholder
 * while the image loads. onBind shows the skeleton when margins are given, then setUpImage
 * inflates the image view from a stub once, applies margins, starts the load through
 * OdrIconLoader, and sets scale mode, size, accessibility text and corner shape. The setup is
 * posted to the view's message queue unless synchronousSetupForTests is true. The loader reports
 * back through the fetch callbacks this view implements as OdrViewCallback, which hide the
 * skeleton and tell eventListener whether the section was displayed or skipped.
 */
package com.quanerex.android.multiwidget.widgets.image.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.j
import com.google.android.material.shape.o
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.databinding.MultiWidgetImageStubBinding
import com.quanerex.android.multiwidget.widgets.image.model.ImageResponse
import com.quanerex.android.multiwidget.widgets.image.model.ImageSizeResponse
import com.quanerex.android.multiwidget.widgets.text.model.Margins
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

@SuppressLint("ViewConstructor")
class ImageWidgetView(
    context: Context
) : WidgetView<ImageResponse>(
    context = context,
    spacing = R.dimen.multiwidget_widgets_no_spacing
), OdrViewCallback {
    /**
     * When true, setUpImage runs its task at once instead of posting it, so a test can check the
     * result without draining the message queue.
     */
    @VisibleForTesting
    var synchronousSetupForTests = false

    /**
     * Holds the view made by the stub; a ViewStub inflates only once, so every later use must go
     * through this cached reference.
     */
    private var inflatedImageView: ImageView? = null
    private var binding: MultiWidgetImageStubBinding =
        MultiWidgetImageStubBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns the cached view or inflates the stub. The layout resource must be set before
     * inflate(), and the choice rests on U3.e applied to whether sectionIdWidget contains
     * "xsell_eco". The cast fails if the chosen layout's root is not an ImageView.
     */
    private fun ensureImageInflated() = inflatedImageView ?: run {
        val imageStub = binding.imageStub
        if (U3.e(sectionIdWidget?.contains("xsell_eco"))) {
            imageStub.layoutResource = R.layout.multiwidget_widgets_image_view_shapeable
        } else {
            imageStub.layoutResource = R.layout.multiwidget_widgets_image_view_plain
        }
        val inflatedView = imageStub.inflate() as ImageView
        inflatedImageView = inflatedView
        inflatedView
    }

    private fun setUpImage(imageResponse: ImageResponse) {
        // Margins are applied before the image load starts, and the shape is applied last, so its
        // settings are not overwritten by the earlier steps.
        val task = {
            val image = ensureImageInflated()

            imageResponse.margins?.let { setMargins(it, image) }
            showImage(imageResponse.image, image)
            imageResponse.imageMode?.let { setImageMode(it, image) }
            imageResponse.size?.let { setImageSize(it, image) }
            imageResponse.accessibilityText?.let { setAccessibilityText(it) }
            setShapeWithRoundedRadiusIfRequired(image)
        }
        if (synchronousSetupForTests) {
            task.invoke()
        } else {
            post { task.invoke() }
        }
    }

    /**
     * Only the shapeable layout produces a ShapeableImageView; with the plain layout this does
     * nothing.
     */
    private fun setShapeWithRoundedRadiusIfRequired(imageView: ImageView) {
        if (imageView is ShapeableImageView) {
            val cornerRadiusAll = resources.getDimension(R.dimen.multiwidget_widgets_image_radius)
            // Rounds two corners of the current shape with the image radius
            val builder = o.a(imageView.shapeAppearanceModel)
            builder.b = j.a(0)
            val firstCornerSize = o.a.b(builder.b)
            // The first corner size is passed to builder.g only when it differs from -1f, but
            // cornerRadiusAll is then passed to builder.g in every case; the second corner and
            // builder.e follow the same pattern.
            if (firstCornerSize != -1f) {
                builder.g(firstCornerSize)
            }
            builder.g(cornerRadiusAll)
            builder.c = j.a(0)
            val secondCornerSize = o.a.b(builder.c)
            if (secondCornerSize != -1f) {
                builder.e(secondCornerSize)
            }
            builder.e(cornerRadiusAll)
            val currentShape = builder.a()
            imageView.shapeAppearanceModel = currentShape
        }
    }

    /**
     * On a first bind the image is not inflated yet, so only the skeleton becomes clickable here.
     */
    private fun showSkeleton(margins: Margins) {
        binding.skeleton.root.visibility = VISIBLE
        setMargins(margins, binding.skeleton.root)
        enableInteractivity()
    }

    private fun hideSkeleton() {
        binding.skeleton.root.visibility = GONE
        disableInteractivity()
    }

    /**
     * A null model leaves the view untouched, and without margins no skeleton is shown.
     */
    override fun onBind() {
        model?.let { imageResponse ->
            imageResponse.margins?.let { showSkeleton(it) }
            setUpImage(imageResponse)
        }
    }

    /**
     * The safe cast means a view that isn't an ImageView keeps its visibility, though the skeleton
     * is still hidden and the section reported as displayed.
     */
    override fun onFetchSuccess(view: View) {
        (view as? ImageView)?.visibility = VISIBLE
        hideSkeleton()
        eventListener?.onSectionDisplayed()
    }

    /**
     * The whole inflated root is hidden on failure, and a null component id is reported as an
     * empty string.
     */
    override fun onFetchFailure(view: View) {
        binding.root.visibility = GONE
        hideSkeleton()
        eventListener?.onSectionSkipped(componentIdWidget ?: "")
    }

    private fun loadImage(image: String, imageView: ImageView) {
        loadImageFromAssets(image, imageView)
    }

    private fun loadImageFromAssets(asset: String, imageView: ImageView) {
        OdrIconLoader.loadIcon(asset, this, imageView)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onRenderFailure(view: View) {
        super.onRenderFailure(view)
    }

    /**
     * A null or empty image is reported as hidden, and no load is started, so no fetch callback
     * follows.
     */
    private fun showImage(image: String?, imageView: ImageView) {
        if (image.isNullOrEmpty()) {
            hideSkeleton()
            eventListener?.onSectionHidden()
        } else {
            loadImage(image, imageView)
        }
    }

    /**
     * With a percentage set, the view fills its parent, but only when its params are
     * LinearLayout.LayoutParams.
     */
    override fun updateLayout() {
        super.updateLayout()

        if (model?.percentage != null) {
            (this.layoutParams as? LinearLayout.LayoutParams)?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun disableInteractivity() {
        inflatedImageView?.isClickable = false
        binding.skeleton.root.isClickable = false
    }

    private fun enableInteractivity() {
        inflatedImageView?.isClickable = true
        binding.skeleton.root.isClickable = true
    }

    /**
     * Each dp value is converted to pixels, passed in start, top, end, bottom order.
     */
    private fun setMargins(it: Margins, imageView: View) {
        setMargins(imageView, dpToPxByDensity(it.start), dpToPxByDensity(it.top), dpToPxByDensity(it.end), dpToPxByDensity(it.bottom))
    }

    /**
     * Matching is case-sensitive; any other string, such as "FIT", falls back to FIT_CENTER, the
     * same as "fit".
     */
    private fun setImageMode(imageMode: String, image: ImageView) {
        when (imageMode) {
            FIT -> image.scaleType = ImageView.ScaleType.FIT_CENTER
            FILL -> image.scaleType = ImageView.ScaleType.CENTER_CROP
            START -> image.scaleType = ImageView.ScaleType.FIT_START
            END -> image.scaleType = ImageView.ScaleType.FIT_END
            else -> image.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * A null or zero dimension keeps the layout's own value. Floats are truncated before
     * conversion, so 48.9 becomes 48 dp.
     */
    private fun setImageSize(size: ImageSizeResponse, imageView: ImageView) {
        size.height?.takeIf { it != 0f }?.let {
            imageView.layoutParams.height = dpToPxByDensity(it.toInt())
        }
        size.width?.takeIf { it != 0f }?.let {
            imageView.layoutParams.width = dpToPxByDensity(it.toInt())
        }
        imageView.requestLayout()
    }

    private fun setAccessibilityText(accessibilityText: String) {
        contentDescription = accessibilityText
    }

    /**
     * Can run before any bind; it then inflates the stub, so the layout choice uses whatever
     * sectionIdWidget holds at that moment.
     */
    fun setDefaultDrawable(defaultDrawable: Int) {
        val imageView = inflatedImageView ?: ensureImageInflated()
        imageView.setImageDrawable(ContextCompat.getDrawable(context, defaultDrawable))
    }

    /**
     * The scale-mode strings compared in setImageMode.
     */
    companion object {
        private const val FIT = "fit"
        private const val FILL = "fill"
        private const val START = "start"
        private const val END = "end"
    }
}
