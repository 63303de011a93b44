/*
 * Models the reply to a transaction start, mapping JSON keys such as creation_date and key_ref
 * onto fields, and is Parcelable so it can travel between Android components. The seven strings
 * are written and read in one fixed sequence, so reordering one side alone shifts every later
 * field.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InitTransactionBodyResponse(
    val id: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("card_serial_number") val cardSerialNumber: String?,
    @SerializedName("application_identifier") val applicationIdentifier: String?,
    @SerializedName("key_ref") val keyRef: String,
    val operation64: String?,
    val signature: String?
) : Parcelable {
    /**
     * keyRef is the only non-null field. Its read, the fifth, is asserted with !!, so a parcel
     * holding null in that slot throws instead of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(creationDate)
        parcel.writeString(cardSerialNumber)
        parcel.writeString(applicationIdentifier)
        parcel.writeString(keyRef)
        parcel.writeString(operation64)
        parcel.writeString(signature)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Android
         * Parcelable mechanism looks it up by that exact name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitTransactionBodyResponse> {
            override fun createFromParcel(parcel: Parcel): InitTransactionBodyResponse {
                return InitTransactionBodyResponse(parcel)
            }

            override fun newArray(size: Int): Array<InitTransactionBodyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
