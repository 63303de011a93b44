/*
 * Holds optional account and enrollment values that Gson maps from snake_case JSON keys via
 * SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the private parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together.
 */
package com.mercadopago.android.prepaid_globe.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GlobeParameters(
    @SerializedName("application_id")
    val codeApp: Int? = null,
    @SerializedName("operator_code")
    val operationCode: Int? = null,
    val name: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    @SerializedName("enrollment_id")
    val enrollmentId: Int? = null,
    val cellphone: String? = null,
    @SerializedName("person_id")
    val personId: String? = null,
    val rut: String? = null,
    val uuid: String? = null,
    @SerializedName("public_key")
    val publicKey: String? = null,
    /**
     * Timestamp de la creación
     */
    @SerializedName("timestamp_creation_date")
    val timestampCreationDate: Long? = null,
    @SerializedName("carrier_code")
    val carrierCode: String? = null,
    @SerializedName("external_account_id")
    val externalAccountId: String? = null,
    @SerializedName("ticket_seed")
    val ticketSeed: String? = null,
    @SerializedName("account_seed")
    val accountSeed: String? = null
) : Parcelable {

    // Nullable numbers are stored as a presence flag (0 or 1) followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes fields in exactly the order the private constructor reads them; adding, removing or
     * reordering a write without the matching read shifts every later field, so values get read
     * from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With codeApp = 7 this writes 1 then 7; with null it writes only 0, and the reader's flag
        // check then skips the value read.
        if (codeApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codeApp)
        }
        if (operationCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationCode)
        }
        parcel.writeString(name)
        parcel.writeString(lastname)
        parcel.writeString(email)
        if (enrollmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enrollmentId)
        }
        parcel.writeString(cellphone)
        parcel.writeString(personId)
        parcel.writeString(rut)
        parcel.writeString(uuid)
        parcel.writeString(publicKey)
        // The timestamp uses the same flag scheme but stores a long, so the read side must use
        // readLong here.
        if (timestampCreationDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestampCreationDate)
        }
        parcel.writeString(carrierCode)
        parcel.writeString(externalAccountId)
        parcel.writeString(ticketSeed)
        parcel.writeString(accountSeed)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GlobeParameters> {
        override fun createFromParcel(parcel: Parcel): GlobeParameters {
            return GlobeParameters(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<GlobeParameters?> {
            return arrayOfNulls(size)
        }
    }
}
