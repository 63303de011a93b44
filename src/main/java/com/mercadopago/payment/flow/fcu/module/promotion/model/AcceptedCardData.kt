package com.mercadopago.payment.flow.fcu.module.promotion.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.module.utils.AcceptedCardEnum

/**
 * Information of a card, in order to show it in the Accepted cards list.
 *
 * @property id of the card for which the card information is to be displayed.
 * @property paymentTypeId is the card type of the card.
 * @property name of the card to be displayed in the card.
 * @property secureThumbnail and [thumbnail] parameters for displaying images.
 */
data class AcceptedCardData(
    @SerializedName("thumbnail") var thumbnail: String? = "",
    @SerializedName("payment_type_id") var paymentTypeId: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("secure_thumbnail") var secureThumbnail: String? = "",
    @SerializedName("id") var id: String? = ""
) : Parcelable {

    /**
     * @param[dest] Parcel to write AcceptedCardData data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: thumbnail, paymentTypeId,
        // name, secureThumbnail, id.
        dest.writeString(thumbnail)
        dest.writeString(paymentTypeId)
        dest.writeString(name)
        dest.writeString(secureThumbnail)
        dest.writeString(id)
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to flag.
        return 0
    }

    /**
     * If the card is credit type.
     *
     * @return boolean value flag.
     */
    fun isCreditCard(): Boolean {
        // The comparison ignores case.
        return AcceptedCardEnum.CREDIT_CARD.cardType.equals(paymentTypeId, ignoreCase = true)
    }

    /**
     * If the card is debit type.
     *
     * @return boolean value flag.
     */
    fun isDebitCard(): Boolean {
        return AcceptedCardEnum.DEBIT_CARD.cardType.equals(paymentTypeId, ignoreCase = true)
    }

    /**
     * @suppress
     */
    class AcceptedCardDataCreator : Parcelable.Creator<AcceptedCardData> {

        /**
         * Create [AcceptedCardData] by the information read from the provided [source] Parcel.
         *
         * @param source Parcel to read the data.
         * @return AcceptedCardData.
         */
        override fun createFromParcel(source: Parcel): AcceptedCardData {
            // Fields are read by position in the same order they were written. A null written
            // string comes back as null, not the "" default.
            return AcceptedCardData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * @suppress
         */
        override fun newArray(size: Int): Array<AcceptedCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptedCardData> = AcceptedCardDataCreator()
    }
}
