/*
 * Renders one image widget inside a multiwidget container. Binding a model shows a skeleton
 * placeholder when margins are present, applies the margins, starts a load through OdrImageLoader
 * with this view as the OdrListener, and then sets scale mode, size and content description. The
 * load outcome arrives in onFetchSuccess or onFetchFailure. Both hide the skeleton and notify the
 * containing MultiwidgetEventListener: success reveals its content, and failure reports the image
 * as unavailable. An empty image reference skips loading and reports unavailability at once.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.image.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.home.core.utils.odr.OdrListener
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.MultiwidgetResIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeImageWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.view.MultiwidgetEventListener
import com.quanerex.android.wallet.home.sections.multiwidget.view.MultiwidgetPostAction
import com.quanerex.android.wallet.home.sections.multiwidget.widget.image.model.ImageResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.image.model.ImageSizeResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.Margins

class ImageWidgetView(
    context: Context
) : WidgetView<ImageResponse>(
    context = context,
    defStyle = MultiwidgetResIds.wallet_home_multiwidget_no_margin
), OdrListener {

    /**
     * Assigned once in init, after the layout is inflated into this view, because bind(this) needs
     * those child views to exist.
     */
    private val binding: WalletHomeImageWidgetBinding

    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_image_widget, this)
        binding = WalletHomeImageWidgetBinding.bind(this)
    }

    /**
     * Accepted imageMode strings. Matching is exact and case-sensitive, and any other value falls
     * back to FIT_CENTER.
     */
    companion object {
        private const val FILL = "fill"
        private const val END = "end"
        private const val START = "start"
        private const val FIT = "fit"
    }

    /**
     * Does nothing when model is null. The skeleton appears only when margins are present, so a
     * model without margins shows no placeholder while the image loads.
     */
    override fun onBind() {
        model?.let {
            it.margins?.let { margins -> showSkeleton(margins) }
            setUpImage(it)
        }
    }

    /**
     * Turns clicks off for both the image and the skeleton; it is called whenever the skeleton is
     * hidden.
     */
    private fun disableInteractivity() {
        binding.image.isClickable = false
        binding.skeleton.root.isClickable = false
    }

    /**
     * Called only from showSkeleton.
     */
    private fun enableInteractivity() {
        binding.image.isClickable = true
        binding.skeleton.root.isClickable = true
    }

    private fun hideSkeleton() {
        binding.skeleton.root.visibility = View.GONE
        disableInteractivity()
    }

    private fun loadImage(avatar: String, imageView: ImageView) {
        loadImageFromAssets(avatar, imageView)
    }

    private fun loadImageFromAssets(icon: String, imageView: ImageView) {
        // Passes this view as the listener, so onFetchSuccess or onFetchFailure reports the result
        // of this call.
        OdrImageLoader.load(icon, this, imageView)
    }

    private fun setAccessibilityText(text: String) {
        contentDescription = text
    }

    /**
     * For example, "fill" gives CENTER_CROP, while "Fill" or "cover" reaches the else branch and
     * gives FIT_CENTER.
     */
    private fun setImageMode(imageMode: String, imageView: ImageView) {
        when (imageMode) {
            FIT -> imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            FILL -> imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            START -> imageView.scaleType = ImageView.ScaleType.FIT_START
            END -> imageView.scaleType = ImageView.ScaleType.FIT_END
            else -> imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    private fun setImageSize(imageSize: ImageSizeResponse, imageView: ImageView) {
        // A height of 48.5f is truncated by toInt to 48 before dpToPx. A null or 0f value keeps
        // the existing layout height.
        if (imageSize.height != null && imageSize.height != 0f) {
            imageView.layoutParams.height = DimensionUtils.dpToPx(imageSize.height.toInt())
        }
        if (imageSize.width != null && imageSize.width != 0f) {
            imageView.layoutParams.width = DimensionUtils.dpToPx(imageSize.width.toInt())
        }
        // Needed because the existing layoutParams were changed in place rather than reassigned.
        imageView.requestLayout()
    }

    private fun setMargins(margins: Margins, view: View) {
        with(margins) {
            // Each dp side is converted to pixels and passed to j7.m in top, bottom, end, start
            // order. The image and the skeleton root both use this helper.
            j7.m(
                view,
                DimensionUtils.dpToPx(top),
                DimensionUtils.dpToPx(bottom),
                DimensionUtils.dpToPx(end),
                DimensionUtils.dpToPx(start)
            )
        }
    }

    /**
     * showImage starts the load before mode, size and accessibility text are applied. Each
     * optional field is skipped when it is null.
     */
    private fun setUpImage(data: ImageResponse) {
        with(binding.image) {
            data.margins?.let { margins -> setMargins(margins, this) }
            showImage(data.image, this)
            data.imageMode?.let { imageMode -> setImageMode(imageMode, this) }
            data.size?.let { imageSize -> setImageSize(imageSize, this) }
            data.accessibilityText?.let { setAccessibilityText(it) }
        }
    }

    private fun showImage(image: String?, imageView: ImageView) {
        // Both null and "" count as missing. In that case no load starts, so the skeleton is
        // hidden here directly, and no fetch callback follows.
        if (image.isNullOrEmpty()) {
            hideSkeleton()
            eventListener?.let { (it as MultiwidgetEventListener).onImageUnavailable() }
        } else {
            loadImage(image, imageView)
        }
    }

    private fun showSkeleton(margins: Margins) {
        binding.skeleton.root.visibility = View.VISIBLE
        // The skeleton receives the same margins as the image, so the placeholder occupies the
        // image's position.
        with(binding.skeleton.root) { setMargins(margins, this) }
        enableInteractivity()
    }

    /**
     * Hides the whole widget root. It reports unavailability only when this widget's
     * componentIdWidget is among the listener's componentIds, and a null id is looked up as an
     * empty string.
     */
    override fun onFetchFailure(view: View) {
        binding.root.visibility = View.GONE
        hideSkeleton()
        eventListener?.let {
            val componentId = componentIdWidget ?: ""
            val listener = it as MultiwidgetEventListener
            if (listener.componentIds.contains(componentId)) {
                listener.onImageUnavailable()
            }
        }
    }

    override fun onFetchSuccess(view: View) {
        binding.image.visibility = View.VISIBLE
        hideSkeleton()
        eventListener?.let {
            val listener = it as MultiwidgetEventListener
            listener.binding.content.visibility = View.VISIBLE
            // Posting defers MultiwidgetPostAction to a later turn of the listener root's message
            // queue instead of running it inside this callback.
            listener.binding.root.post(MultiwidgetPostAction(listener, 0))
        }
    }

    /**
     * Render callbacks need no handling; only the fetch outcomes change this view.
     */
    override fun onRenderFailure(view: View) {
    }

    override fun onRenderSuccess(view: View) {
    }

    override fun updateLayout() {
        super.updateLayout()
        // When the model carries a percentage, the view fills its LinearLayout parent in both
        // directions after the base update. The as? cast yields null for other parent types, so
        // those keep the params set by super.
        if (model?.percentage != null) {
            (layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}
