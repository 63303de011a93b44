/*
 * Holds a success screen's title, message, asset and a delay. The setters are private, so the
 * shown code fills these values only in the Parcel constructor. Parceling writes and reads the
 * four fields in the same order, and the CREATOR companion rebuilds an instance.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class SuccessViewModel() : Parcelable {

    /**
     * Outside this class the value can only be read, not assigned.
     */
    var title: String? = null
        private set
    var message: String? = null
        private set
    var asset: Asset? = null
        private set
    var delay: Long = 0
        private set

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        asset = parcel.readParcelable(Asset::class.java.classLoader)
        // The delay is read as a long, matching the writeLong at the end of writeToParcel.
        delay = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(asset, flags)
        parcel.writeLong(delay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuccessViewModel> {
        override fun createFromParcel(parcel: Parcel): SuccessViewModel = SuccessViewModel(parcel)
        override fun newArray(size: Int): Array<SuccessViewModel?> = arrayOfNulls(size)
    }
}
