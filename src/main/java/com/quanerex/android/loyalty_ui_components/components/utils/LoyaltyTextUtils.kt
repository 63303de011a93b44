/*
 * Binds text into a TextView either as plain auto-sized text or, when the text holds an {img:<id>}
 * tag, by handing off to an image load through CanvasManager. bindText sets the size, shows the
 * container and picks a branch, and bindTextWithDefaults forwards to it. textSize is shared by
 * every call on this singleton, so keepTextSize reuses whatever size the previous call left.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import android.os.Build
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.components.StyleRes
import androidx.core.text.HtmlCompat

object LoyaltyTextUtils {

    private const val DEFAULT_TEXT_SIZE = 18F

    /**
     * Written on every bindText call and read back only when keepTextSize is true; it is global,
     * not per view.
     */
    var textSize: Float = DEFAULT_TEXT_SIZE

    fun bindText(
        text: CharSequence?,
        textView: TextView,
        nonVisualImageLoader: ImageView,
        container: View? = null,
        sizeOverride: Float? = null,
        keepTextSize: Boolean = false,
        scale: Float,
        onAccessibilityNeeded: (() -> Unit)? = null
    ) {
        // Without keepTextSize the size resets to 18 sp; an override then wins but is clamped to
        // 7..24 sp, so 30 becomes 24 and 5 becomes 7.
        textSize = if (keepTextSize) textSize else DEFAULT_TEXT_SIZE
        textSize = sizeOverride?.coerceIn(MIN_SP_SIZE_TEXT_BLOCK, MAX_SP_SIZE_TEXT_BLOCK) ?: textSize
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextViewCompat.g(textView, 0)
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.text = HtmlCompat.fromHtml("", 0)
        // The container is shown before binding, and only the plain-text branch hides it again; a
        // null text leaves it visible with nothing bound.
        container?.visibility = View.VISIBLE
        text?.let { textToBind ->
            // Looks for an inline image tag of the form {img:<id>}
            val regex = "(\\{$ODR_KEY:(.*?)\\})".toRegex()
            // Only the first tag is used, and the lazy (.*?) stops at the first closing brace, so
            // for "Earn {img:abc} now" the full match is {img:abc} and group 2 is abc.
            val odrFullMatch = regex.find(textToBind.toString())?.value
            val odrIdMatch = regex.find(textToBind.toString())?.groups?.get(2)?.value

            val (odrIdFinal, tagFinal) = odrIdMatch to odrFullMatch

            if (odrIdFinal != null && tagFinal != null) {
                loadInlineImage(
                    textView = textView,
                    nonVisualImageLoader = nonVisualImageLoader,
                    odrIdFinal = odrIdFinal,
                    text = textToBind,
                    tagFinal = tagFinal,
                    container = container,
                    scale = scale,
                    onAccessibilityNeeded = { onAccessibilityNeeded?.invoke() }
                )
            } else {
                // Auto-sizing between 7 and 24 sp in 1 sp steps is enabled only in this branch,
                // and it can override the fixed size set above.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView,
                    MIN_SP_SIZE_TEXT_BLOCK.toInt(),
                    MAX_SP_SIZE_TEXT_BLOCK.toInt(),
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
                textView.text = text
                // Fades the container to transparent over 500 ms and sets it GONE only when the
                // animation ends.
                container
                    ?.animate()
                    ?.alpha(0F)
                    ?.setDuration(DURATION_ANIMATION_MS)
                    ?.withEndAction { container?.visibility = View.GONE }
                    ?.start()
            }
        }
    }

    /**
     * Binds Spanned text with no size override and no accessibility callback, and scale defaults
     * to 1.
     */
    fun bindTextWithDefaults(
        text: Spanned?,
        textView: TextView,
        nonVisualImageLoader: ImageView,
        container: View? = null,
        keepTextSize: Boolean = false,
        scale: Float = 1F
    ) {
        bindText(
            text = text,
            textView = textView,
            nonVisualImageLoader = nonVisualImageLoader,
            container = container,
            keepTextSize = keepTextSize,
            scale = scale
        )
    }

    /**
     * Asks CanvasManager to load the image with id odrIdFinal into the hidden ImageView, passing
     * InlineImageCallback the TextView, full text, matched tag, container, scale and callback.
     */
    fun loadInlineImage(
        textView: TextView,
        nonVisualImageLoader: ImageView,
        odrIdFinal: String,
        text: CharSequence,
        tagFinal: String,
        container: View?,
        scale: Float,
        onAccessibilityNeeded: (() -> Unit)?
    ) {
        CanvasManager.getInstance().loadImage(
            nonVisualImageLoader.context,
            odrIdFinal,
            nonVisualImageLoader,
            null,
            InlineImageCallback(
                textView = textView,
                nonVisualImageLoader = nonVisualImageLoader,
                tagFinal = tagFinal,
                text = text,
                odrIdFinal = odrIdFinal,
                container = container,
                scale = scale,
                onAccessibilityNeeded = onAccessibilityNeeded
            )
        )
    }

    private const val ODR_KEY = "img"

    private const val MIN_SP_SIZE_TEXT_BLOCK = 7F
    private const val MAX_SP_SIZE_TEXT_BLOCK = 24F
    private const val DURATION_ANIMATION_MS = 500L
    /**
     * A null or empty style returns early and keeps the current appearance, and any unrecognised
     * name falls back to semi-bold.
     */
    fun setFontStyle(textView: TextView, fontStyle: String?) {
        if (fontStyle.isNullOrEmpty()) return
        when (fontStyle) {
            "medium" -> textView.setTextAppearance(StyleRes.MLFont_Medium)
            "semi-bold" -> textView.setTextAppearance(StyleRes.MLFont_Bold_Semi)
            "regular" -> textView.setTextAppearance(StyleRes.MLFont_Regular)
            "bold" -> textView.setTextAppearance(StyleRes.MLFont_Bold)
            "bold-extra" -> textView.setTextAppearance(StyleRes.MLFont_Bold_Extra)
            else -> textView.setTextAppearance(StyleRes.MLFont_Bold_Semi)
        }
    }
}
