package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class BodyLink(val substringKey: String, val deeplink: String, val track: Track?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.substringKey)
        dest.writeString(this.deeplink)
        this.track.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BodyLink> = BodyLinkCreator()

        class BodyLinkCreator : Parcelable.Creator<BodyLink> {

            override fun newArray(size: Int): Array<BodyLink?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): BodyLink =
                BodyLink(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt().let {
                        if (it == 0) null else parcelableCreator<Track>().createFromParcel(source)
                    }
                )
        }
    }
}
