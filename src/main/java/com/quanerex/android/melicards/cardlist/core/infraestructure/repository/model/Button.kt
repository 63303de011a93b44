/*
 * A button whose JSON keys title, link and type map to label, url and type through Gson
 * annotations, and which is Parcelable so it can be passed between Android components.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button(@SerializedName("title") val label: String,
                  @SerializedName("link") val url: String,
                  @SerializedName("type") val type: String) : Parcelable {

    /**
     * Writes the three strings in declaration order, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        /**
         * A null string read for any field throws a NullPointerException through the !! operator,
         * because all three properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
