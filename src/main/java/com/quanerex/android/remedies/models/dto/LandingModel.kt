/*
 * Landing screen data: an optional asset, a message and a button label, on top of the
 * AbstractModel fields. writeToParcel writes the base part first and then these three. The Parcel
 * constructor goes through super(parcel) before reading its own fields, so both sides walk the
 * same sequence.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class LandingModel : AbstractModel, Parcelable {

    var asset: Asset? = null
    var message: String? = null
    var button: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null asset written by writeParcelable reads back as null, so asset stays optional
        // after the round trip.
        asset = parcel.readParcelable(Asset::class.java.classLoader)
        message = parcel.readString()
        button = parcel.readString()
    }

    override fun toString(): String = "${super.toString()} - LandingModel(asset=$asset, message=$message, button=$button)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base part must come first, because the Parcel constructor consumes it through
        // super(parcel) before it reads asset.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(asset, flags)
        parcel.writeString(message)
        parcel.writeString(button)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LandingModel> {
        override fun createFromParcel(parcel: Parcel): LandingModel = LandingModel(parcel)

        override fun newArray(size: Int): Array<LandingModel?> = arrayOfNulls(size)
    }
}
