/*
 * Receives the outcome of an image load and splices the image into a TextView's text. On success,
 * the first occurrence of the tag string becomes the image, sized to the font's line height, and
 * the first "{sup:...}" marker is shrunk and shifted. The method then sets the text, calls
 * bindTextWithDefaults and finally onComplete. On error it calls LoyaltyTextUtils.setImageInText
 * with the placeholder name, and a callback whose resource is already the placeholder does nothing
 * on error.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.loyalty_ui_components.components.utils.decoration.DrawableImageSpan

class InlineImageCallback(
    private val textView: TextView,
    private val imageView: ImageView,
    private val tag: String,
    private val text: CharSequence,
    private val resource: String,
    private val view: View,
    private val scale: Float,
    private val onComplete: (() -> Unit)?
) : CanvasImageLoadCallback {

    override fun onLoading(placeholder: Drawable?) {

    }

    override fun onError(placeholder: Drawable?) {
        // Falls back to the placeholder logo unless that is the image that failed
        if (resource != "loyalty_fold_logo_placeholder") {
            LoyaltyTextUtils.setImageInText(
                textView, imageView, "loyalty_fold_logo_placeholder", text, tag, view, scale, onComplete
            )
        }
    }

    override fun onSuccess(result: Drawable) {
        var content: CharSequence = text
        // Any "<" makes the text be parsed as HTML in compact mode; because toString is used,
        // spans already on a styled CharSequence are dropped.
        if (content.toString().contains("<")) {
            content = HtmlCompat.fromHtml(content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        val supText = tag
        val builder = SpannableStringBuilder(content)
        val index = builder.indexOf(supText)
        val textPaint = textView.paint.fontMetrics

        // Line height in pixels from the paint's font metrics, where ascent is negative; it drives
        // the image size below.
        val fontSize = (textPaint.descent - textPaint.ascent).toInt()
        val scaleFactor = scale

        if (index != -1) {
            // Sizes imageView's current drawable, not the result argument, so the loaded image
            // must already be on the ImageView. For example, a 200x100 drawable, a 40 px line and
            // scale 1.5 give aspect 2, height 60 and width 120.
            val image = imageView.drawable
            val aspectRatio = image.intrinsicWidth.toFloat() / image.intrinsicHeight.toFloat()
            val width = (aspectRatio * fontSize * scaleFactor).toInt()
            val height = (fontSize * scaleFactor).toInt()

            image.setBounds(0, 0, width, height)

            if (resource == "loyalty_fold_logo_placeholder") {
                image.setBounds(0, 0, width, height) // Ajusta la imagen a la altura y anchura necesaria

                // Aplicar el filtro de color negro
                image.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            }

            val imageSpan = DrawableImageSpan(image)

            // A zero-width space carries the span, so the tag collapses to one invisible
            // character.
            val imageSpanString = SpannableString("\u200B")
            imageSpanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(index, index + supText.length, imageSpanString)

        }

        // Start and full length of the first "{sup:...}" marker
        val match = Regex("(\\{sup:(.*?)\\})").find(builder.toString())
        val supIndex: Pair<Int?, Int?> =
            if (match != null) {
                // Group 1 spans the whole marker, so for "{sup:99}" the stored length is 8.
                Pair(match.range.first, match.groups[1]?.value?.length)
            } else {
                Pair(null, null)
            }

        if(supIndex.first != null && supIndex.second != null ){

            val length = supIndex.second
            // Skips the five characters of "{sup:" and the closing brace, leaving "99".
            val supr = builder.subSequence(supIndex.first!!+5,supIndex.first!!+length!!-1).toString()

            builder.setSpan(
                RelativeSizeSpan(0.7f),
                supIndex.first!!,
                supIndex.first!!+length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.replace(supIndex.first!!, supIndex.first!!+length, supr)
            // length minus 6 is the inner text's length after the replacement, 2 characters in the
            // "{sup:99}" example.
            builder.setSpan(
                BaselineShiftSpan(-6),
                supIndex.first!!,
                supIndex.first!!+length-6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        textView.text = builder
        LoyaltyTextUtils.bindTextWithDefaults(
            builder,
            textView, imageView, view, hasLineBreaksLength = true, customImageFactor = scale

        )
        onComplete?.let { it1 -> it1() }
    }
}
