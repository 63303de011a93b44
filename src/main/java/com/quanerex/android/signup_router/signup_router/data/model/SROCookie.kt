/*
 * Holds one cookie's domain, name and value for JSON and Parcelable transport; writeToParcel and
 * the creator must handle the three strings in the same order, since a parcel carries no field
 * names.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @property domain Domain to which the cookie belongs.
 * @property name Name of the cookie.
 * @property value Value of the cookie.
 */
@Model
data class SROCookie(
    @SerializedName("domain") val domain: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Write properties to parcel
        writeString(domain)
        writeString(name)
        writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SROCookie> = SROCookieCreator
    }

    internal object SROCookieCreator : Parcelable.Creator<SROCookie> {

        /**
         * Reads the strings in the order writeToParcel wrote them (domain, name, value); swapping
         * either side would silently mix up fields, and a null string makes the cast fail.
         */
        override fun createFromParcel(parcel: Parcel): SROCookie = SROCookie(
            domain = parcel.readString() as String,
            name = parcel.readString() as String,
            value = parcel.readString() as String
        )

        override fun newArray(size: Int): Array<SROCookie?> = arrayOfNulls(size)
    }
}
