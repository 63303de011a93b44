package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Generated
@Keep
data class Deeplink(
    val url: String,
    val track: Track,
    val modal: Modal?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(track, flags)
        if (modal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            modal.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Deeplink> {
        override fun createFromParcel(parcel: Parcel): Deeplink {
            val url = parcel.readString()!!
            val track = parcel.readParcelable<Track>(Deeplink::class.java.classLoader)!!
            val modal = if (parcel.readInt() == 0) null else Modal.CREATOR.createFromParcel(parcel)
            return Deeplink(url, track, modal)
        }

        override fun newArray(size: Int): Array<Deeplink?> {
            return arrayOfNulls(size)
        }
    }
}
