/*
 * Holds an error screen's title, description, optional icon and optional button texts, mapped from
 * JSON by the Gson field names and passed between Android components as a Parcelable.
 */
package com.quanerex.android.cardform.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorContent(
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("primary_button") val primaryButtonText: String? = null,
        @SerializedName("secondary_button") val secondaryButtonText: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(icon)
        writeString(title)
        writeString(description)
        writeString(primaryButtonText)
        writeString(secondaryButtonText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorContent> {
            override fun createFromParcel(source: Parcel): ErrorContent {
                return ErrorContent(
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<ErrorContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
