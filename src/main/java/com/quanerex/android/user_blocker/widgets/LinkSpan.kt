/*
 * Turns a tapped link into a Linkable and opens it through LinkableNavigator, typed "url" when the
 * text contains "http" and "deeplink" otherwise, and draws it in the accent fill color without
 * underline.
 */
package com.quanerex.android.user_blocker.widgets

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.user_blocker.ColorResources
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.utils.LinkableNavigator

class LinkSpan(url: String?, val context: Context) : URLSpan(url) {

    override fun onClick(view: View) {
        val url = url
        // A null url makes the click do nothing.
        if (url != null) {
            val type = when (true) {
                url.contains("http", false) -> "url"
                else -> "deeplink"
            }
            val linkable = Linkable.Builder(type, url).build()
            // Throws ClassCastException unless the span was built with an Activity context.
            LinkableNavigator.navigate(linkable, context as Activity)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.linkColor = ContextCompat.getColor(context, ColorResources.andesColorFillAccent)
        ds.isUnderlineText = false
    }
}
