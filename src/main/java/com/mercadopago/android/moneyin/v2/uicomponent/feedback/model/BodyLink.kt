package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class BodyLink(
    val substringKey: String,
    val deeplink: String,
    val track: Track?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(substringKey)
        dest.writeString(deeplink)
        dest.writeParcelable(track, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BodyLink> = BodyLinkCreator()
    }

    class BodyLinkCreator : Parcelable.Creator<BodyLink> {
        override fun createFromParcel(parcel: Parcel): BodyLink {
            return BodyLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(BodyLink::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<BodyLink?> {
            return arrayOfNulls(size)
        }
    }
}
