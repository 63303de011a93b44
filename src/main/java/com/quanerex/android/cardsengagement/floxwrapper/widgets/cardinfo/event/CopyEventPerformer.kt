/*
 * Handles a copy event by putting its value on the system clipboard as plain text. When the
 * payload is flagged encrypted, the value is first decrypted through the shared SodiumHolder
 * instance. A missing payload or a null value copies nothing, and without a live activity no
 * clipboard is reached.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.event

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptErrorExeption
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptingErrorException
import com.quanerex.android.cardsengagement.core.framework.sodium.EmptyMessageException
import com.quanerex.android.cardsengagement.core.framework.sodium.NullMessageException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class CopyEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback) {
        // A null payload returns at once; a non-null payload of another type makes this cast throw
        // ClassCastException.
        val eventData = event.data as CopyEventData? ?: return

        if (eventData.value != null) {
            val value =
            if (eventData.encrypted) {
                // Falls back to an empty string when decryption is unavailable or fails
                var decrypted = ""
                // When SodiumHolder.sodium is null, decryption is skipped entirely and the empty
                // default is copied.
                SodiumHolder.sodium?.let { sodium ->
                    try {
                        val simpleName = CopyEventPerformer::class.java.simpleName
                        // The performer's simple class name is passed as the second argument to
                        // decrypt.
                        decrypted = sodium.decrypt(eventData.value, simpleName)
                    } catch (exception: DecryptErrorExeption) {
                        if (exception is NullMessageException || exception is EmptyMessageException) {
                            false
                        } else {
                            exception is DecryptingErrorException
                        }
                    }
                }
                decrypted
            } else eventData.value

            val clipData = ClipData.newPlainText("NumberToCopy", value)
            // The clipboard service needs a context, so copying happens only while
            // flox.safeActivity is non-null.
            val clipboard = flox.safeActivity?.let {
                ContextCompat.getSystemService(it, ClipboardManager::class.java)
            }
            clipboard?.setPrimaryClip(clipData)
        }
    }

}
