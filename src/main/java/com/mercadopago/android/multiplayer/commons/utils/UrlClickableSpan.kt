/*
 * Makes a text span open its URL when tapped and draw without an underline. A tap builds a view
 * intent for the URL. URLs with the literal prefix checked in onClick go through
 * IntentUtils.setInternalPackage, and all others are wrapped in a chooser with no title. The
 * result is passed to u0.b together with the listener and URL callback objects.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusCallbackDispatcher
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity

internal class UrlClickableSpan(
    private val url: String,
    private val activity: BaseBindingActivity<*>?,
    private val listener: UtilsMarker?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Taps do nothing when the URL is empty or the span was built without an activity.
        if (url.isNotEmpty() && activity != null) {
            val chooser = if (url.startsWith("mercadopago")) {
                IntentUtils.setInternalPackage(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
            }
            u0.b(
                activity,
                chooser!!,
                CallbackAction2(listener, url, 15),
                StatusCallbackDispatcher(27)
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the link color and the underline first, so clearing the underline flag must
        // come after it.
        super.updateDrawState(ds)
        // Keep the link color but drop the underline
        ds.isUnderlineText = false
    }
}
