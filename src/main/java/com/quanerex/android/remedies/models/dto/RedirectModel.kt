/*
 * Carries a single redirect deeplink string on top of the AbstractModel fields. Parceling writes
 * the base part first and then the string. The Parcel constructor reads them back in that order.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class RedirectModel : AbstractModel, Parcelable {

    var redirectDeeplink: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null deeplink written by writeString reads back as null.
        redirectDeeplink = parcel.readString()
    }

    override fun toString(): String =
        "${super.toString()} - RedirectModel(redirectDeeplink=$redirectDeeplink)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(redirectDeeplink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RedirectModel> {
        override fun createFromParcel(parcel: Parcel): RedirectModel = RedirectModel(parcel)
        override fun newArray(size: Int): Array<RedirectModel?> = arrayOfNulls(size)
    }
}
