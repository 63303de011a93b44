package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenColor
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenType

@Keep
@Generated
class FeedbackModel<T : Parcelable>(
    val track: Track?,
    val type: FeedbackScreenType?,
    val color: FeedbackScreenColor?,
    val header: Header?,
    val body: Body<T>?,
    val actions: Actions?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackModel<*>> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FeedbackModel<*> {
                return FeedbackModel(
                    parcel.readParcelable(FeedbackModel::class.java.classLoader),
                    if (parcel.readInt() == 0) null else FeedbackScreenType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else FeedbackScreenColor.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else Body.CREATOR.createFromParcel(parcel) as Body<Parcelable>,
                    if (parcel.readInt() == 0) null else Actions.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<FeedbackModel<*>?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(track, flags)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            if (color == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(color.name)
            }
            if (header == null) {
                writeInt(0)
            } else {
                writeInt(1)
                header.writeToParcel(parcel, flags)
            }
            if (body == null) {
                writeInt(0)
            } else {
                writeInt(1)
                body.writeToParcel(parcel, flags)
            }
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                actions.writeToParcel(parcel, flags)
            }
        }
    }
}
