/*
 * Opens the URI in a DynamicAction's handler value, starting it from the activity of the
 * BuyerQrFragment reached through the wrapped callback.
 */
package com.quanerex.android.instore.framework.ui.extensions.andesmessage

import android.content.ActivityNotFoundException
import android.net.Uri
import com.google.firebase.components.b as CallbackHolder
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.framework.ui.extensions.andesmessage.b as ActionCallback

internal class BuildAndesMessageActionCallback(
    private val callback: ActionCallback
) : (DynamicAction) -> Unit {
    override fun invoke(it: DynamicAction) {
        // Both casts throw ClassCastException if the callback or its K field is not of the
        // expected type.
        val buyerQrFragment = (callback as CallbackHolder).K as BuyerQrFragment
        val activity = buyerQrFragment.activity
        val value = it.actionHandler.value
        // A null value, or a fragment with no activity, makes the call do nothing.
        if (value != null) {
            activity?.let {
                try {
                    it.startActivity(SafeIntent(it, Uri.parse(value)))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; ignore it
                }
            }
        }
    }
}
