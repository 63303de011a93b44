/*
 * Extension helpers that style the window's status bar and that show text in TextViews and
 * AndesButtons, hiding the view when there is nothing to show.
 */
package com.quanerex.android.fluxclient.utils

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quanerex.android.andesui.button.AndesButton

internal fun Window.applyStatusBarColor(colorRes: Int) {
    // The translucent flag is cleared and system-bar backgrounds are enabled, which statusBarColor
    // needs in order to take effect.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // The value is written as a color int with no resource lookup, unlike
    // setStatusBarColorFromResource.
    statusBarColor = colorRes
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

internal fun TextView.setHtmlTextOrHide(htmlText: String?) {
    if (htmlText.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        // Markup that parses to empty text also hides the view.
        if (HtmlUtils.fromHtml(htmlText).isEmpty()) {
            visibility = View.GONE
        } else {
            text = HtmlUtils.fromHtml(htmlText)
            visibility = View.VISIBLE
        }
    }
}

internal fun AndesButton.setButtonTextOrHide(htmlText: String?) {
    if (htmlText.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        // The button gets the raw string, so any HTML tags show literally, unlike
        // setHtmlTextOrHide.
        text = htmlText
        visibility = View.VISIBLE
    }
}
