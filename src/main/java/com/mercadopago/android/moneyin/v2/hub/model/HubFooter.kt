/*
 * Pairs a required footer title with a required deeplink, both strings, and makes them parcelable
 * by hand.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HubFooter(
    val title: String,
    val deeplink: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubFooter> = HubFooterParcelCreator()
    }

    internal class HubFooterParcelCreator : Parcelable.Creator<HubFooter> {
        /**
         * Both strings are read back in write order with !!, so a parcel holding a null for either
         * throws instead of building a footer.
         */
        override fun createFromParcel(parcel: Parcel): HubFooter = HubFooter(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HubFooter?> = arrayOfNulls(size)
    }
}
