/*
 * Describes a bulleted list by symbol, alignment and optional labels from JSON, and getLabels
 * turns missing labels into an empty list. The parcel layout is symbol, align, then labels, and
 * CREATOR must read them in exactly that order because Parcel values carry no field names.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BulletList(
    val symbol: String?,
    val align: String?,
    @SerializedName("labels")
    val labelsList: List<String>?
) : Parcelable {

    /**
     * Callers get an empty list, never null, even when the JSON omitted labels.
     */
    fun getLabels(): List<String> {
        return labelsList ?: emptyList()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(symbol)
            writeString(align)
            writeStringList(labelsList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulletList> = object : Parcelable.Creator<BulletList> {
            override fun createFromParcel(parcel: Parcel) =
                BulletList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )

            override fun newArray(size: Int) = arrayOfNulls<BulletList?>(size)
        }
    }
}
