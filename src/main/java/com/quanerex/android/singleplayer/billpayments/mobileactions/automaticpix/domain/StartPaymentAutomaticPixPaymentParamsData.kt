/*
 * Holds three strings and can travel either through Java serialization or as an Android
 * Parcelable. writeToParcel and the nested creator must keep the same field order: type,
 * linked-to, then subtype.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StartPaymentAutomaticPixPaymentParamsData(
    val pointOfInteractionType: String,
    val pointOfInteractionLinkedTo: String,
    val pointOfInteractionSubtype: String
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pointOfInteractionType)
        writeString(pointOfInteractionLinkedTo)
        writeString(pointOfInteractionSubtype)
    }

    companion object {
        /**
         * Fixes the Java serialization version, so a stream written with a different value is
         * rejected when read.
         */
        private const val serialVersionUID: Long = 2234567890123456
        @JvmField
        val CREATOR: Parcelable.Creator<StartPaymentAutomaticPixPaymentParamsData> = StartPaymentAutomaticPixPaymentParamsDataCreator()
    }

    class StartPaymentAutomaticPixPaymentParamsDataCreator : Parcelable.Creator<StartPaymentAutomaticPixPaymentParamsData> {
        override fun createFromParcel(parcel: Parcel): StartPaymentAutomaticPixPaymentParamsData {
            // Reads the strings in the order writeToParcel wrote them, and a null string in the
            // parcel fails the not-null assertion and throws.
            return StartPaymentAutomaticPixPaymentParamsData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<StartPaymentAutomaticPixPaymentParamsData?> = arrayOfNulls(size)
    }
}
