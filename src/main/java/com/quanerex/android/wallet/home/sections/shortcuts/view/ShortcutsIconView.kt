/*
 * Shows one shortcut icon in a single image view and decides where the image comes from.
 * applyStyle first clears the image and tint. It then sends an icon string that has a URI scheme
 * to loadCanvasIcon, and any other string to a local lookup that falls back to OdrIconLoader, with
 * this view as the loader's callback. On that local path, offline items get the disabled tint and
 * online ones get the style's iconColor when it is set. Exceptions in applyStyle, and the loader's
 * failure callbacks, show the fallback drawable.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.quanerex.android.everest_canvas.core.extensions.imageview.loadCanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.ShortcutsIconViewBinding
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsImageStyle

class ShortcutsIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OdrViewCallback {

    /**
     * Inflated on first access with this view as the parent, so the layout is attached only once.
     */
    private val bindingLazy =
        lazy { ShortcutsIconViewBinding.inflate(LayoutInflater.from(context), this) }

    private val binding
        get() = bindingLazy.value

    /**
     * Refers to the same canvas view as the binding, so both names always reach one view; the
     * first access inflates the layout and makes the view visible.
     */
    private val activeImageViewLazy = lazy<ImageView> {
        binding.shortcutsIconViewCanvas.apply { visibility = View.VISIBLE }
    }

    private val activeImageView
        get() = activeImageViewLazy.value

    fun loadCanvasIcon(icon: String) {
        binding.shortcutsIconViewCanvas.setImageSource(icon)
        // If building the context fails, getOrNull yields null and the method returns with only
        // the image source set, so loadCanvasImage is never started.
        val canvasContext = CanvasContext.Builder()
            .withContext("ShorcutsIconView")
            .withProject("Home & Nav - BaseFragment")
            .build()
            .getOrNull() ?: return
        binding.shortcutsIconViewCanvas.loadCanvasImage(icon, canvasContext, {}, null)
    }

    fun showLockIcon() {
        // Clears any tint from an earlier style so the lock drawable shows in its own colors.
        activeImageView.clearColorFilter()
        binding.shortcutsIconViewCanvas.setImageResource(R.drawable.wallet_home_shortcuts_lock)
    }

    fun applyStyle(style: ShortcutsImageStyle?, isOnline: Boolean) {
        // Resetting before the null check means a null style leaves an empty, untinted view.
        activeImageView.setImageIcon(null)
        activeImageView.clearColorFilter()

        if (style == null) return

        try {
            if (Uri.parse(style.icon).scheme != null) {
                loadCanvasIcon(style.icon)
            } else {
                // The looked-up value is used only when it differs from NO_STYLE_RES and
                // AppCompatResources.b returns non-null for it; otherwise OdrIconLoader takes over
                // and reports back through the callbacks below.
                g3.c(context, style.icon)
                    .takeIf { iconResId -> iconResId != NO_STYLE_RES && AppCompatResources.b(context, iconResId) != null }
                    ?.let { iconResId -> binding.shortcutsIconViewCanvas.setImageResource(iconResId) }
                    ?: OdrIconLoader.loadIcon(style.icon, this, activeImageView)

                (if (isOnline.not()) {
                    // Disabled items get the disabled color.
                    ContextCompat.getColor(context, R.color.wallet_home_sections_shortcuts_item_disabled)
                } else {
                    // Otherwise the style's own icon color, if any.
                    style.iconColor?.let { iconColor -> Color.parseColor(iconColor) }
                })?.let(activeImageView::setColorFilter)
            }
        } catch (exception: Exception) {
            // Reached, for example, when Color.parseColor rejects a malformed iconColor; because
            // that throws before setColorFilter runs, the tint stays cleared.
            binding.shortcutsIconViewCanvas.setImageResource(R.drawable.wallet_home_sections_fallback_dynamic)
        }
    }

    override fun onFetchSuccess(itemSourceView: View) {
        super.onFetchSuccess(itemSourceView)
    }

    override fun onFetchFailure(itemSourceView: View) {
        super.onFetchFailure(itemSourceView)
        // A failed fetch from OdrIconLoader replaces whatever the view currently shows with the
        // fallback drawable.
        binding.shortcutsIconViewCanvas.setImageResource(R.drawable.wallet_home_sections_fallback_dynamic)
    }

    override fun onRenderSuccess(itemSourceView: View) {
        super.onRenderSuccess(itemSourceView)
    }

    override fun onRenderFailure(itemSourceView: View) {
        super.onRenderFailure(itemSourceView)
        // A render failure is handled the same way as a fetch failure.
        binding.shortcutsIconViewCanvas.setImageResource(R.drawable.wallet_home_sections_fallback_dynamic)
    }

    companion object {
        /**
         * Zero is the lookup result treated as having no usable resource.
         */
        private const val NO_STYLE_RES = 0
    }
}
