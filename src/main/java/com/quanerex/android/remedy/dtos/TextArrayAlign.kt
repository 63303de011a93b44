/*
 * Pairs an alignment, CENTER by default, with a nullable list of strings that Gson fills from the
 * JSON key "labels", and parcels both.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.AlignType

@Model
data class TextArrayAlign(
    val align: AlignType = AlignType.CENTER,
    @SerializedName("labels")
    var texts: List<String>?
) : Parcelable {

    /**
     * Lets callers iterate without null checks, since null texts yields an empty list.
     */
    fun getText(): List<String> = texts ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, and the reader calls valueOf on it, which throws for a name
        // not in AlignType.
        dest.writeString(this.align.name)
        dest.writeStringList(this.texts)
    }

    class Creator : Parcelable.Creator<TextArrayAlign> {
        override fun createFromParcel(parcel: Parcel): TextArrayAlign {
            return TextArrayAlign(
                AlignType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TextArrayAlign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextArrayAlign> = Creator()
    }
}
