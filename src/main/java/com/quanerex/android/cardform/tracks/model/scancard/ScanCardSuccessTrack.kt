/*
 * Describes the tracking event for a successful card scan, which records with Boolean flags which
 * card fields the scan filled in.
 */
package com.quanerex.android.cardform.tracks.model.scancard

import com.quanerex.android.cardform.tracks.CardFormTrack

internal class ScanCardSuccessTrack(
    private val binNumber: Boolean,
    private val cardName: Boolean? = null,
    private val expirationDate: Boolean? = null,
    private val securityCode: Boolean? = null
) : CardFormTrack {

    override val trackGA: Boolean = false
    override val pathEvent: String = "/card_form/scan_card/success"

    override fun fillTrackData(data: MutableMap<String, Any?>) {
        data[BIN_NUMBER] = binNumber
        // A null flag is written as false, so all four keys are always present; for example,
        // ScanCardSuccessTrack(true) gives bin_number=true and card_name, expiration_date and
        // security_code all false.
        data[CARD_NAME] = cardName ?: false
        data[EXPIRATION_DATE] = expirationDate ?: false
        data[SECURITY_CODE] = securityCode ?: false
    }

    companion object {
        private const val BIN_NUMBER: String = "bin_number"
        private const val CARD_NAME: String = "card_name"
        private const val EXPIRATION_DATE: String = "expiration_date"
        private const val SECURITY_CODE: String = "security_code"
    }
}
