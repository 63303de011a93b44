/*
 * Holds an environment and holder record whose fields Gson maps from snake_case JSON keys, with
 * every field nullable and defaulting to null, and flattens it into an Android Parcel.
 * writeToParcel emits the fields in declaration order, writing strings directly and integers
 * through a flag-prefixed helper. Rebuilding from a parcel goes through the companion CREATOR.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormattedEnvironment(

    @SerializedName("env_version_number") val envVersionNumber: Int? = null,

    @SerializedName("env_country") val envCountry: String? = null,

    @SerializedName("env_network_id") val envNetworkId: Int? = null,

    @SerializedName("env_issuer_id") val envIssuerId: Int? = null,

    @SerializedName("env_application_number") val envApplicationNumber: Int? = null,

    @SerializedName("env_issuing_date") val envIssuingDate: Int? = null,

    @SerializedName("env_end_date") val envEndDate: Int? = null,

    @SerializedName("holder_birth_date") val holderBirthDate: Int? = null,

    @SerializedName("holder_company") val holderCompany: Int? = null,

    @SerializedName("holder_id_number") val holderIdNumber: String? = null,

    @SerializedName("holder_prof_1_code") val holderProf1Code: Int? = null,

    @SerializedName("holder_prof_1_date") val holderProf1Date: Int? = null,

    @SerializedName("holder_prof_2_code") val holderProf2Code: Int? = null,

    @SerializedName("holder_prof_2_date") val holderProf2Date: Int? = null,

    @SerializedName("holder_prof_3_code") val holderProf3Code: Int? = null,

    @SerializedName("holder_prof_3_date") val holderProf3Date: Int? = null
) : Parcelable {
  /**
   * Returns 0 because no file descriptors or other special objects are written.
   */
  override fun describeContents() = 0

  /**
   * Field order fixes the parcel layout, so anything reading it back must consume these sixteen
   * entries in exactly this sequence, or every later value shifts.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    parcel.parcelableWriteNullableInt(envVersionNumber)
    // Strings go straight to writeString with no presence flag of their own.
    parcel.writeString(envCountry)
    parcel.parcelableWriteNullableInt(envNetworkId)
    parcel.parcelableWriteNullableInt(envIssuerId)
    parcel.parcelableWriteNullableInt(envApplicationNumber)
    parcel.parcelableWriteNullableInt(envIssuingDate)
    parcel.parcelableWriteNullableInt(envEndDate)
    parcel.parcelableWriteNullableInt(holderBirthDate)
    parcel.parcelableWriteNullableInt(holderCompany)
    parcel.writeString(holderIdNumber)
    parcel.parcelableWriteNullableInt(holderProf1Code)
    parcel.parcelableWriteNullableInt(holderProf1Date)
    parcel.parcelableWriteNullableInt(holderProf2Code)
    parcel.parcelableWriteNullableInt(holderProf2Date)
    parcel.parcelableWriteNullableInt(holderProf3Code)
    parcel.parcelableWriteNullableInt(holderProf3Date)
  }

  // Writes a presence flag (0 or 1), followed by the value when present.
  private fun Parcel.parcelableWriteNullableInt(value: Int?) {
    // Example: null writes the single int 0, while 42 writes 1 and then 42, so a present value
    // takes two ints and an absent one takes one.
    if (value == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(value)
    }
  }

  companion object {
    /**
     * The cast is unchecked, so the creator's real product type is not verified at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<FormattedEnvironment> =
        DtoCreator(6) as Parcelable.Creator<FormattedEnvironment>
  }
}
