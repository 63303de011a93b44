/*
 * Turns each Font into a platform typeface once, keeps it, and sets it on text views and paints;
 * every setter goes through getTypeface, so all share the same cache.
 */
package com.quanerex.android.ui.font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Sets the app's fonts on text views and paints. */
object FontHelper {
    /**
     * One typeface per Font, made on its first request and reused after that.
     */
    private val cache = HashMap<Font, Typeface>()

    /**
     * The context is never read, since the typeface depends only on the font; callers may pass
     * null.
     */
    @JvmStatic
    fun getTypeface(context: Context?, font: Font): Typeface = cache.getOrPut(font) { font.toTypeface() }

    @JvmStatic
    fun setTypeface(textView: TextView?, font: Font) {
        // A null text view makes the whole call do nothing.
        textView?.typeface = getTypeface(textView?.context, font)
    }

    @JvmStatic
    fun setTypeface(context: Context?, paint: Paint?, font: Font) {
        paint?.typeface = getTypeface(context, font)
    }

    /**
     * Another name for setTypeface on a text view.
     */
    @JvmStatic
    fun setFont(textView: TextView?, font: Font) = setTypeface(textView, font)

    @JvmStatic
    fun applyFont(textView: TextView?, font: Font) = setTypeface(textView, font)

    /** Shows [html] in [textView] as styled text. */
    @JvmStatic
    fun setHtmlText(textView: TextView?, html: String?) {
        // Null html clears the text; legacy mode separates block elements with blank lines.
        textView?.text = if (html == null) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** The font of a weight named "regular", "semibold", "bold" ... (REGULAR when unknown). */
    @JvmStatic
    fun fontWeightFor(name: String?): Font = when (name?.lowercase()?.replace("_", "")?.replace("-", "")) {
        "thin" -> Font.THIN
        "light" -> Font.LIGHT
        "medium" -> Font.MEDIUM
        "semibold" -> Font.SEMI_BOLD
        "bold" -> Font.BOLD
        "black" -> Font.BLACK
        else -> Font.REGULAR
    }
}
