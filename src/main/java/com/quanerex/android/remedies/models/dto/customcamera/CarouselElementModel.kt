/*
 * Holds four nullable strings for one carousel entry and makes them Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in the same fixed order, and CREATOR calls that
 * constructor to rebuild an entry.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class CarouselElementModel : Parcelable {

    var urlPending: String? = null

    var urlFocus: String? = null

    var urlSend: String? = null

    var text: String? = null

    override fun toString(): String {
        return "CarouselElementModel(urlPending=$urlPending, urlFocus=$urlFocus, urlSend=$urlSend, text=$text)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlPending)
        parcel.writeString(urlFocus)
        parcel.writeString(urlSend)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    constructor()

    /**
     * Fields are read by position only. Because all four are strings, swapping two reads would not
     * fail; it would silently put one value into another field.
     */
    constructor(parcel: Parcel) : this() {
        urlPending = parcel.readString()
        urlFocus = parcel.readString()
        urlSend = parcel.readString()
        text = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CarouselElementModel> {
        override fun createFromParcel(parcel: Parcel): CarouselElementModel {
            return CarouselElementModel(parcel)
        }

        override fun newArray(size: Int): Array<CarouselElementModel?> {
            return arrayOfNulls(size)
        }
    }
}
