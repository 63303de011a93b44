/*
 * Carries a nullable URL and an optional Track between Android components by flattening both into
 * a Parcel, which the CREATOR rebuilds in the same order.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track

data class DeeplinkAttrs(
    var url: String?,
    var track: Track? = null,
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(url)
        dest.writeParcelable(track, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeeplinkAttrs> {

        /**
         * Reads the URL and then the Track, mirroring writeToParcel, using this class's loader to
         * resolve the nested Track.
         */
        override fun createFromParcel(parcel: Parcel) = DeeplinkAttrs(
            parcel.readString(),
            parcel.readParcelable(DeeplinkAttrs::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<DeeplinkAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
