package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class FeedbackInAppData(
    override val priority: Int,
    val iconId: String,
    val mainLabelKey: String,
    val buttonLabelKey: String,
    val deeplink: String,
    val contentDescription: String,
    val track: Track?
): Parcelable, BodyItem {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackInAppData> = object : Parcelable.Creator<FeedbackInAppData> {

            override fun createFromParcel(source: Parcel): FeedbackInAppData = FeedbackInAppData(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readParcelable(FeedbackInAppData::class.java.classLoader))

            override fun newArray(size: Int): Array<FeedbackInAppData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(priority)
            writeString(iconId)
            writeString(mainLabelKey)
            writeString(buttonLabelKey)
            writeString(deeplink)
            writeString(contentDescription)
            writeParcelable(track, flags)
        }
    }
}
