/*
 * Ties an NFC reader to a lifecycle so that reading is switched off when the owner pauses; no
 * other callback adds behaviour.
 */
package com.quanerex.android.cardsengagement.flows.changepin.nativeactions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.cards_nfc_card_reader.core.reader.ActiveNfcReader
import com.quanerex.android.cards_nfc_card_reader.core.reader.NfcReader

class NfcReaderLifecycleObserver(private val reader: NfcReader) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)
    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)

    override fun onPause(owner: LifecycleOwner) {
        // The cast throws ClassCastException if the reader is not an ActiveNfcReader, and disable
        // is called only when the reader reports itself enabled.
        val activeReader = reader as ActiveNfcReader
        if (activeReader.isEnabled) {
            activeReader.disable()
        }
    }

    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
}
