/*
 * Holds nullable integer and string values that Gson maps from PascalCase JSON keys, and flattens
 * them into an Android Parcel so the object can pass between components. Every property defaults
 * to null, so a JSON object missing any key still deserializes. writeToParcel emits the properties
 * in declaration order, each nullable Int as a presence flag followed by its value. The companion
 * CREATOR is what Android uses to rebuild an instance, so it must read back this same sequence.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The SerializedName keys must match the incoming JSON exactly, including case; a misspelled key
 * leaves that property null rather than failing.
 */
@Model
data class Environment(
    @SerializedName("EnvVersionNumber")
    val envVersionNumber: Int? = null,
    @SerializedName("EnvCountry")
    val envCountry: String? = null,
    @SerializedName("EnvNetworkId")
    val envNetworkId: Int? = null,
    @SerializedName("EnvIssuerId")
    val envIssuerId: Int? = null,
    @SerializedName("EnvApplicationNumber")
    val envApplicationNumber: Int? = null,
    @SerializedName("EnvIssuingDate")
    val envIssuingDate: Int? = null,
    @SerializedName("EnvEndDate")
    val envEndDate: Int? = null,
    @SerializedName("HolderBirthDate")
    val holderBirthDate: Int? = null,
    @SerializedName("HolderCompany")
    val holderCompany: Int? = null,
    @SerializedName("HolderIdNumber")
    val holderIdNumber: String? = null,
    @SerializedName("HolderProf1Code")
    val holderProf1Code: Int? = null,
    @SerializedName("HolderProf1Date")
    val holderProf1Date: Int? = null,
    @SerializedName("HolderProf2Code")
    val holderProf2Code: Int? = null,
    @SerializedName("HolderProf2Date")
    val holderProf2Date: Int? = null,
    @SerializedName("HolderProf3Code")
    val holderProf3Code: Int? = null,
    @SerializedName("HolderProf3Date")
    val holderProf3Date: Int? = null
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Write order is a contract: reordering, adding or removing a write without the matching
     * change on the reading side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so a flag precedes the value. Null writes just 0, while 42
        // writes 1 then 42, so the reader must check the flag before reading a second int.
        if (envVersionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envVersionNumber)
        }
        // Strings need no flag because writeString accepts null and the matching readString
        // returns it.
        parcel.writeString(envCountry)
        if (envNetworkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envNetworkId)
        }
        if (envIssuerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envIssuerId)
        }
        if (envApplicationNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envApplicationNumber)
        }
        if (envIssuingDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envIssuingDate)
        }
        if (envEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(envEndDate)
        }
        if (holderBirthDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderBirthDate)
        }
        if (holderCompany == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderCompany)
        }
        // holderIdNumber sits between holderCompany and holderProf1Code in the stream, the same
        // position it has in the declaration.
        parcel.writeString(holderIdNumber)
        if (holderProf1Code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf1Code)
        }
        if (holderProf1Date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf1Date)
        }
        if (holderProf2Code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf2Code)
        }
        if (holderProf2Date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf2Date)
        }
        if (holderProf3Code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf3Code)
        }
        // This is the last property, so the stream ends here: a fully populated instance writes 14
        // flags, 14 ints and 2 strings.
        if (holderProf3Date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holderProf3Date)
        }
    }

    companion object {
        // Shared creator; 4 selects the Environment variant
        @JvmField
        val CREATOR = DtoCreator<Environment>(4)
    }
}
