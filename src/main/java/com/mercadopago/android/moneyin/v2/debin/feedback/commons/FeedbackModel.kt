package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class FeedbackModel<out T : TransactionData>(
    val track: Track?,
    val type: FeedbackScreenType,
    val color: FeedbackScreenColor,
    val header: Header,
    val body: Body<@UnsafeVariance T>?,
    val actions: Actions?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        dest.writeString(type.name)
        dest.writeString(color.name)
        header.writeToParcel(dest, flags)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actions.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel<*>> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel<*> {
            return FeedbackModel(
                track = if (parcel.readInt() == 0) null else Track.createFromParcel(parcel),
                type = FeedbackScreenType.valueOf(parcel.readString()!!),
                color = FeedbackScreenColor.valueOf(parcel.readString()!!),
                header = Header.createFromParcel(parcel),
                body = if (parcel.readInt() == 0) null else Body.createFromParcel(parcel),
                actions = if (parcel.readInt() == 0) null else Actions.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FeedbackModel<*>?> {
            return arrayOfNulls(size)
        }
    }
}
