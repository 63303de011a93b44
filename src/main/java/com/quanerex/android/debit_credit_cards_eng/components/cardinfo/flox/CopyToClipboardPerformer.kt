/*
 * Handles a Flox event by placing the event's value on the system clipboard as plain text under a
 * fixed label. A value flagged as encrypted is first decrypted through the shared crypto holder.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CopyEventData
import com.quanerex.android.debit_credit_cards_eng.core.framework.CryptoHolder
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.DecryptErrorExeption
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class CopyToClipboardPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        // Events with null data end here and the clipboard is left unchanged.
        val copyEventData = event.data as CopyEventData? ?: return
        // The clipboard service may be null. In that case the clip is still built but never set.
        val clipboard: ClipboardManager? = ContextCompat.getSystemService(flox.currentContext, ClipboardManager::class.java)
        val crypto = CryptoHolder.crypto
        val label = "NumberToCopy"
        val numberToBeCopied = copyEventData.value
        // A null or blank value copies nothing, and the clipboard keeps its previous content.
        if (!numberToBeCopied.isNullOrBlank()) {
            val clip = ClipData.newPlainText(label, if (copyEventData.encrypted) {
                try {
                    // The performer's simple class name is passed with the value. A missing
                    // crypto, a null result or a decrypt error all copy an empty string, which
                    // replaces whatever was on the clipboard.
                    crypto?.decrypt(numberToBeCopied, CopyToClipboardPerformer::class.java.simpleName) ?: ""
                } catch (e: DecryptErrorExeption) {
                    ""
                }
            } else {
                numberToBeCopied
            })
            clipboard?.setPrimaryClip(clip)
        }
    }

    companion object
}
