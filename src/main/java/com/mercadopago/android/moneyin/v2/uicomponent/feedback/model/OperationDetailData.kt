package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class OperationDetailData(
    override val priority: Int,
    val iconId: String,
    val operationNumberKey: String,
    val date: String,
    val buttonLabelKey: String,
    val deeplink: String,
    val contentDescriptionKey: String,
    val track: Track?
) : Parcelable, BodyItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(iconId)
        dest.writeString(operationNumberKey)
        dest.writeString(date)
        dest.writeString(buttonLabelKey)
        dest.writeString(deeplink)
        dest.writeString(contentDescriptionKey)
        dest.writeParcelable(track, flags)
    }

    class OperationDetailParcelCreator : Parcelable.Creator<OperationDetailData> {
        override fun createFromParcel(parcel: Parcel) = OperationDetailData(
            priority = parcel.readInt(),
            iconId = parcel.readString()!!,
            operationNumberKey = parcel.readString()!!,
            date = parcel.readString()!!,
            buttonLabelKey = parcel.readString()!!,
            deeplink = parcel.readString()!!,
            contentDescriptionKey = parcel.readString()!!,
            track = parcel.readParcelable(OperationDetailData::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<OperationDetailData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationDetailData> = OperationDetailParcelCreator()
    }
}
