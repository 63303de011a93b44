/*
 * Holds optional navigation settings, a bar style and a flow title, and flattens them into an
 * Android Parcel and reads them back through the CREATOR companion.
 */
package com.quanerex.android.px.pmselector.core.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Navigation(
    val type: Type? = null,
    val flowTitle: String? = null,
) : Parcelable {

    enum class Type {
        /**
         * The SerializedName values let Gson map the lowercase JSON strings onto these constants.
         */
        @SerializedName("opaque")
        OPAQUE,
        @SerializedName("transparent")
        TRANSPARENT;

        companion object
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the type so that a null type can be told apart on reading;
        // createFromParcel reads in the same order: flag, type name, title.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The type is written by its constant name, which createFromParcel turns back into the
            // constant with Type.valueOf.
            dest.writeString(type.name)
        }
        dest.writeString(flowTitle)
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            return Navigation(
                if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}
