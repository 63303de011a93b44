/*
 * Opens the system dialer prefilled with the event's number by starting an ACTION_DIAL intent from
 * the Flox activity; without an activity or a payload it does nothing.
 */
package com.quanerex.android.cardscomponents.flox.events.phonedial

import android.content.Intent
import android.net.Uri

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class PhoneDialPerformer : EventPerformer<PhoneDialData?> {

    override fun perform(flox: Flox, event: FloxEvent<PhoneDialData?>, callback: PerformerCallback?) {
        val activity = flox.activity
        activity?.let {
            event.data?.let {
                val phone = it.number
                // The number goes into the tel: URI as given, with no escaping or validation.
                val telephoneUri = "tel:$phone"
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(telephoneUri)
                }
                activity.startActivity(dialIntent)
            }
        }
    }

}
