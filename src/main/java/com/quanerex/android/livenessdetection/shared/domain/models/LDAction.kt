/*
 * Carries an action description across Android components as a Parcelable; writeToParcel and the
 * Parcel constructor, reached through CREATOR, must agree on field order.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LDAction(
    val title: String,
    val action: String?,
    val deeplink: String?,
    val redirectUrl: String? = null
) : Parcelable {

    /**
     * Reads title, action, deeplink and redirectUrl in the order they were written; a null title
     * slot throws NullPointerException through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(action)
        parcel.writeString(deeplink)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDAction> = object : Parcelable.Creator<LDAction> {
            override fun createFromParcel(parcel: Parcel) = LDAction(parcel)
            override fun newArray(size: Int): Array<LDAction?> = arrayOfNulls(size)
        }
    }
}
