/*
 * Handles the credits_show_phone_dialer event by opening the system dialer with the event's phone
 * number prefilled. It starts the dialer from the Flox's current context, and the callback
 * completes whether or not a number was given.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dialer

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = ShowDialerEventPerformer.TYPE)
class ShowDialerEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<Any>, callback: PerformerCallback?) {
        val data = event.data as ShowDialerEventData?
        data?.let {
            startPhoneDialer(flox.currentContext, data.phoneNumber)
        }
        // Runs even when the data or the number is null, so the flow goes on without opening the
        // dialer.
        callback?.onComplete()
    }

    private fun startPhoneDialer(context: Context, phoneNumber: String?) {
        phoneNumber?.run {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // For example, a phoneNumber of 123 becomes the URI tel:123, and ACTION_DIAL only
                // shows it without placing the call.
                data = Uri.parse("tel:$phoneNumber")
            }
            context.startActivity(intent)

        }
    }

    companion object {
        private const val TYPE = "credits_show_phone_dialer"
    }
}
