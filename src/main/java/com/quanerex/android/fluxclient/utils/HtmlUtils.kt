/*
 * Turns HTML strings into styled text and applies it to a TextView, choosing the platform parse
 * call by API level, and sets a window's status bar color. fromHtml is the one parsing path used
 * by the other methods.
 */
package com.quanerex.android.fluxclient.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.core.AbstractActivity

internal object HtmlUtils {

    @JvmStatic
    fun createColoredHtml(color: Int, content: String): Spanned {
        return fromHtml("<font color='$color'>$content</font>")
    }

    @JvmStatic
    fun fromHtml(text: String): Spanned {
        // The flags overload exists only from API 24; legacy mode there keeps the older block
        // spacing.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(text)
        } else {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @SuppressWarnings("deprecation")
    fun setStatusBarColorFromResource(window: Window, context: AbstractActivity, @ColorRes colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(context, colorRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning replaces every other systemUiVisibility flag rather than adding this one.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun bindHtmlText(textView: TextView, text: String?) {
        // Markup that parses to no characters also hides the view, not just null or empty input.
        if (text.isNullOrEmpty() || fromHtml(text).isEmpty()) {
            textView.visibility = View.GONE
        } else {
            // The text is parsed again here, since the check above does not keep its result.
            textView.text = fromHtml(text)
            textView.visibility = View.VISIBLE
        }
    }
}
