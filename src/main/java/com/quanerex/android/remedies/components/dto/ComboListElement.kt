/*
 * A parcelable list entry that adds a key to the text, selection flag and index inherited from
 * ListElement. The parcel holds index, written by the parent, then text, key and a selected byte.
 * The Parcel constructor must read these back in that same order.
 */
package com.quanerex.android.remedies.components.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.jvm.JvmField

@KeepName
@Model
class ComboListElement : ListElement {

    var key: String? = null

    constructor()

    /**
     * index keeps its default of 0 with this constructor.
     */
    constructor(text: String?, key: String?, isOptionSelected: Boolean) {
        this.text = text
        this.key = key
        this.selected = isOptionSelected
    }

    constructor(parcel: Parcel): super(parcel) {
        text = parcel.readString()
        key = parcel.readString()
        // Any nonzero byte reads as selected; writeToParcel only ever writes 1 or 0.
        selected = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeString(key)
        dest.writeByte((if (selected) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboListElement> = Creator()
    }

    private class Creator : Parcelable.Creator<ComboListElement> {
        override fun createFromParcel(parcel: Parcel): ComboListElement {
            return ComboListElement(parcel)
        }

        override fun newArray(size: Int): Array<ComboListElement?> {
            return arrayOfNulls(size)
        }
    }
}
