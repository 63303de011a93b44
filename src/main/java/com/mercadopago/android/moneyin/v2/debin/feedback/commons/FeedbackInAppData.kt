package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class FeedbackInAppData(
    override val priority: Int,
    val iconId: String,
    val mainLabelKey: String,
    val buttonLabelKey: String,
    val deeplink: String,
    val contentDescriptionKey: String,
    val track: Track?
) : Parcelable, BodyItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackInAppData> =
            object : Parcelable.Creator<FeedbackInAppData> {

                override fun createFromParcel(parcel: Parcel): FeedbackInAppData =
                    FeedbackInAppData(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<FeedbackInAppData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(iconId)
        dest.writeString(mainLabelKey)
        dest.writeString(buttonLabelKey)
        dest.writeString(deeplink)
        dest.writeString(contentDescriptionKey)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }
}
