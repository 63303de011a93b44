package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Generated
@Keep
public data class FeedbackInAppData(
    override val priority: Int,
    val iconId: String,
    val mainLabelKey: String,
    val buttonLabelKey: String,
    val deeplink: String,
    val contentDescription: String,
    val track: Track?,
) : Parcelable, BodyItem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(priority)
        writeString(iconId)
        writeString(mainLabelKey)
        writeString(buttonLabelKey)
        writeString(deeplink)
        writeString(contentDescription)
        if (track == null) writeInt(0) else {
            writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackInAppData> {
        override fun createFromParcel(parcel: Parcel): FeedbackInAppData {
            return FeedbackInAppData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FeedbackInAppData?> {
            return arrayOfNulls(size)
        }
    }
}
