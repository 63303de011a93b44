/*
 * Turns each tag the system reports in reader mode into a TerminalHolder wrapping an IsoDep
 * transceiver and publishes it on tagEvents. Subclasses supply nfcAdapter and scope and decide
 * when reader mode runs.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.quanerex.android.cards_nfc_card_reader.core.task.TerminalHolder
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.melidata.MeliDataTracker
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseNfcCardReader : NfcAdapter.ReaderCallback {
    var nfcAdapter: NfcAdapter? = null
    var scope: CoroutineScope? = null

    // Emits a holder for every discovered card tag
    val tagEvents = MutableSharedFlow<TerminalHolder>()

    /**
     * Runs on the NFC callback thread. A failed connect is only logged, so the holder is still
     * built and emitted with an unconnected or null IsoDep. If scope is null, nothing is emitted.
     */
    final override fun onTagDiscovered(tag: Tag) {
        val transceiver = IsoDepTransceiver()
        val isoDep = IsoDep.get(tag)
        transceiver.isoDep = isoDep
        isoDep?.also {
            try {
                it.connect()
            } catch (exception: IOException) {
                SensitiveDataLogger.log("Error: ${exception.message}")
            }
        }
        val terminalHolder = TerminalHolder(transceiver)
        MeliDataTracker.trackEvent("/cards/nfc_card_reader/card_detected").send()
        scope?.launch {
            tagEvents.emit(terminalHolder)
        }
    }
}
