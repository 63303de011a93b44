package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.entities_fcu.data.Processor
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import com.mercadopago.payment.flow.fcu.core.vo.payments.Crypto
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum

/**
 * The card as the reader read it: how it was read (tag, entry mode, fallback), its encrypted
 * tracks or EMV data, the PIN block and keys, what the reader reported about it, and the token
 * the payment is made with.
 */
data class Card(
    var tag: TagEnum? = null,
    var bin: String? = null,
    var firstSixDigits: String? = null,
    var lastFourDigits: String? = null,
    var cardHolderName: String? = null,
    var expirationMonth: Int? = null,
    var expirationYear: Int? = null,
    var cardType: CardType? = null,
    var cardDataEntryMode: String? = null,
    var poiType: String? = null,
    var poi: String? = null,
    var encryptedTrack1: String? = null,
    var encryptedTrack2: String? = null,
    var encryptedCard: String? = null,
    var ksn: String? = null,
    var pinBlock: String? = null,
    var pinKsn: String? = null,
    var pinValidation: String? = null,
    var panSequenceNumber: String? = null,
    var iccRelatedData: String? = null,
    var emvData: String? = null,
    var deviceInternalInfo: String? = null,
    var requestSignature: Boolean? = null,
    var isFallbackIndicator: Boolean = false,
    var processor: Processor? = null,
    var crypto: Crypto? = null,
    var securityCode: String? = null,
    var cardTokenId: String? = null,
    var siteId: String? = null,
    /** What a phone reading the card (tap to pay) handed over; kept only in memory. */
    @Transient var cardMpoc: Any? = null
) : Parcelable {

    var fallbackIndicator: Boolean
        @JvmName("getFallbackIndicatorValue") get() = isFallbackIndicator
        @JvmName("setFallbackIndicatorValue") set(value) {
            isFallbackIndicator = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = JsonParcelCreator(Card::class.java)
    }
}
