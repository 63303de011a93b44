/*
 * Makes a link open through the app's deeplink handling instead of a plain URL view. On click, the
 * span's `url` is wrapped in a `Push` and turned into an intent by `DeeplinkIntentFactory`, and
 * that intent is started. If no activity handles it, the home deeplink from string resources is
 * opened instead. Drawing keeps the `URLSpan` styling but sets the link color and removes the
 * underline.
 */
package com.quanerex.android.pampa.components.label

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.pampa.ColorResources
import com.quanerex.android.pampa.StringResources
import com.quanerex.android.pampa.dtos.Push
import com.quanerex.android.pampa.utils.DeeplinkIntentFactory

class LinkSpan(url: String?, val context: Context) : URLSpan(url) {
    override fun onClick(view: View) {
        val uri = DeeplinkIntentFactory.createIntent(context, Push(url, null))
        // A null intent from the factory makes the click do nothing.
        uri?.let {
            try {
                context.startActivity(uri)
            } catch (e: ActivityNotFoundException) {
                // Falls back to the home deeplink when nothing handles the link
                context.startActivity(
                    SafeIntent(
                        context,
                        Uri.parse(context.getString(StringResources.pampa_home_deeplink))
                    )
                )
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun updateDrawState(ds: TextPaint) {
        // The base styling is applied first, so the assignments below are the last to touch the
        // paint.
        super.updateDrawState(ds)
        ds.linkColor = ColorResources.andes_blue_ml_500
        ds.isUnderlineText = false
    }
}
