/*
 * Shield is a domain model of six strings (id, icon name, title, description, action text and
 * section title), which it writes to a Parcel one after another. ShieldCreator reads them back in
 * the same order, because a parcel stores no field names, and each !! assertion fails if a null
 * string is read.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Shield(
    val id: String,
    val iconName: String,
    val title: String,
    val description: String,
    val actionText : String,
    val sectionTitle : String
) : DomainModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(iconName)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(actionText)
        dest.writeString(sectionTitle)
    }

    class ShieldCreator : Parcelable.Creator<Shield> {
        override fun createFromParcel(source: Parcel) =
            Shield(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<Shield>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shield> = ShieldCreator()
    }
}
