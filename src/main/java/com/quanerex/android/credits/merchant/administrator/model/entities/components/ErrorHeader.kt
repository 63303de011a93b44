/*
 * Holds an error header's icon and text under the component type "error_header", written to a
 * Parcel as two strings with the icon first.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "error_header")
data class ErrorHeader(
    val icon: String,
    val text: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        writeString(icon)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorHeader> = ErrorHeaderCreator()
    }

    class ErrorHeaderCreator : Parcelable.Creator<ErrorHeader> {
        /**
         * Reads two strings in write order, so the first becomes icon and the second becomes text.
         * A swapped order would still compile but would exchange the values.
         */
        override fun createFromParcel(source: Parcel) =
            ErrorHeader(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<ErrorHeader>(size)
    }
}
