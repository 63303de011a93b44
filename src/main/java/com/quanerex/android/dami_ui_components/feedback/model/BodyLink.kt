package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BodyLink> {
            override fun createFromParcel(parcel: Parcel): BodyLink {
                return BodyLink(
                    substringKey = parcel.readString() as String,
                    deeplink = parcel.readString() as String,
                    track = if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(
                        parcel
                    ),
                )
            }

            override fun newArray(size: Int): Array<BodyLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(substringKey)
        parcel.writeString(deeplink)
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
