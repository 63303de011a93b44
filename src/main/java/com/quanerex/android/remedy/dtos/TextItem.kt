/*
 * Describes a text item by a required type, an optional input type, an optional list of TextValue
 * and a default text, and parcels them in that field order. textValues is private, so outside code
 * reads it only through getTextValue.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextItem(
    val type: String,
    var inputType: String?,
    private var textValues: List<TextValue>?,
    val defaultText: String?
) : Parcelable {

    /**
     * Returns an empty list when textValues is null, so callers cannot tell null from empty.
     */
    fun getTextValue(): List<TextValue> = textValues ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.inputType)
        // Copied to a local because the property is a var, and a smart cast to non-null needs a
        // stable value.
        val textValues = this.textValues
        if (textValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textValues.size)
            for (textValue in textValues) {
                textValue.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.defaultText)
    }

    class Creator : Parcelable.Creator<TextItem> {
        override fun createFromParcel(parcel: Parcel): TextItem {
            val type = parcel.readString()!!
            val inputType = parcel.readString()
            var textValues: ArrayList<TextValue>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                textValues = ArrayList(size)
                var i = 0
                while (i != size) {
                    textValues.add(TextValue.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // defaultText is read last, after the list loop, matching its last place in
            // writeToParcel.
            return TextItem(
                type,
                inputType,
                textValues,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TextItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextItem> = Creator()
    }
}
