/*
 * Background and text colour strings, parcelled as two strings in a fixed order. A fixed
 * serialVersionUID keeps the Java serialization identity steady even when the class changes.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ColorCustomizations(
    val backgroundColor: String,
    val textColor: String
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
    }

    companion object {
        /**
         * Without an explicit value, Java serialization derives the id from the class shape, and
         * any change would break reading earlier serialized data.
         */
        private const val serialVersionUID = 1234567L
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorCustomizations> {
            override fun createFromParcel(parcel: Parcel) = ColorCustomizations(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ColorCustomizations>(size)
        }
    }
}
