/*
 * Models the fixed set of scanner modes; each subtype passes its own ScannerModeType to the base
 * constructor, so type always matches the subclass. Gson handles the hierarchy through
 * ScannerModeAdapter, and every subtype is Parcelable.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.scannerscreen.di.network.deserializer.ScannerModeAdapter
import kotlinx.parcelize.Parcelize

@JsonAdapter(ScannerModeAdapter::class)
sealed class ScannerMode(val type: ScannerModeType) : Parcelable, TrackableElement {
    @Parcelize
    data class Alias(val pattern: String? = null) : ScannerMode(ScannerModeType.ALIAS)

    @Parcelize
    data object Barcode : ScannerMode(ScannerModeType.BARCODE)

    @Parcelize
    data class Card(
        @SerializedName("card_number") val cardNumber: CardFieldConfig,
        @SerializedName("expiration_date") val expirationDate: CardFieldConfig? = null,
        @SerializedName("cvv") val cvv: CardFieldConfig? = null,
        @SerializedName("holder_name") val holderName: CardFieldConfig? = null
    ) : ScannerMode(ScannerModeType.CARD)

    @Parcelize
    data object Qr : ScannerMode(ScannerModeType.QR)

    @Parcelize
    data class QrAlias(
        val pattern: String? = null,
        @SerializedName("qr_confirm_text")
        val qrConfirmText: String,
        @SerializedName("alias_confirm_text")
        val aliasConfirmText: String
    ) : ScannerMode(ScannerModeType.QRALIAS)

    @Parcelize
    data class QrBarcodeOcr(
        val patterns: List<String>? = null
    ) : ScannerMode(ScannerModeType.QRBARCODEOCR)
}
