/*
 * Wraps a nullable title in a Parcelable that writes and reads just that one string.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
class Header(val title: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }
}

internal class HeaderCreator : Parcelable.Creator<Header> {
    override fun createFromParcel(parcel: Parcel): Header = Header(parcel.readString())

    override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
}
