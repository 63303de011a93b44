/*
 * Sends one APDU over the tag's IsoDep link and returns the raw response, logging only byte
 * counts.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader

import android.nfc.tech.IsoDep
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.CardReadData
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import java.io.IOException

class IsoDepTransceiver : ReaderCallback {

    var isoDep: IsoDep? = null

    override fun transceive(command: CardReadData): ByteArray {
        var response: ByteArray? = null
        try {
            SensitiveDataLogger.log("Sending command: ${command.getBytes().size} bytes")
            response = isoDep?.transceive(command.getBytes())
            SensitiveDataLogger.log("Received response: ${response?.size} bytes")
        } catch (exception: IOException) {
            SensitiveDataLogger.logError("Error: ${exception.message}")
            response = null
        }
        // An empty array stands for both a missing IsoDep and an I/O failure, such as the card
        // leaving the field, so callers cannot tell these apart.
        return response ?: byteArrayOf()
    }
}
