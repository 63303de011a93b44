/*
 * Describes a single editable limit field: its id, min, max and current amounts, helper and error
 * texts, placeholder, currency prefix and accessibility text. Gson fills it from snake_case JSON
 * keys, and a hand-written Parcelable lets it travel between Android components. The write and
 * read sides stay in step through a fixed sequence of four strings, three flagged doubles and
 * three strings.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InputLimitApiModel(
    @SerializedName("limit_id") val limitId: String?,
    @SerializedName("error_min_helper_text") val errorMinHelperText: String?,
    @SerializedName("error_max_helper_text") val errorMaxHelperText: String?,
    @SerializedName("current_value_helper_text") val currentValueHelperText: String?,
    @SerializedName("max_amount") val maxAmount: Double?,
    @SerializedName("min_amount") val minAmount: Double?,
    @SerializedName("current_value") val currentValue: Double?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("currency_prefix") val currencyPrefix: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(limitId)
        dest.writeString(errorMinHelperText)
        dest.writeString(errorMaxHelperText)
        dest.writeString(currentValueHelperText)
        // Parcel has no nullable double, so each amount gets an int flag first. For example,
        // maxAmount = 500.0 writes 1 and then 500.0, while a null maxAmount writes only 0.
        if (maxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxAmount)
        }
        if (minAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(minAmount)
        }
        if (currentValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(currentValue)
        }
        dest.writeString(placeholder)
        dest.writeString(currencyPrefix)
        dest.writeString(accessibilityText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputLimitApiModel> {
        /**
         * Reads mirror the writes. If the flag is 0, no double is read, so the next read starts on
         * the following field's data. If the flag is nonzero, the double that follows is consumed.
         */
        override fun createFromParcel(parcel: Parcel): InputLimitApiModel = InputLimitApiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<InputLimitApiModel?> = arrayOfNulls(size)
    }
}
