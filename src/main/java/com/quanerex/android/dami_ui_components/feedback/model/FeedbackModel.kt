package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.feedback.commons.FeedbackScreenColor
import com.quanerex.android.dami_ui_components.feedback.commons.FeedbackScreenType
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
public class FeedbackModel<T : Parcelable>(
    val track: Track?,
    val type: FeedbackScreenType,
    val color: FeedbackScreenColor,
    val header: Header,
    val body: Body<T>?,
    val actions: Actions?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (track == null) writeInt(0) else {
            writeInt(1)
            track.writeToParcel(dest, flags)
        }
        writeString(type.name)
        writeString(color.name)
        header.writeToParcel(dest, flags)
        if (body == null) writeInt(0) else {
            writeInt(1)
            body.writeToParcel(dest, flags)
        }
        if (actions == null) writeInt(0) else {
            writeInt(1)
            actions.writeToParcel(dest, flags)
        }
        return@with
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel<*>> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel<*> {
            return FeedbackModel<Parcelable>(
                if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel),
                FeedbackScreenType.valueOf(parcel.readString()!!),
                FeedbackScreenColor.valueOf(parcel.readString()!!),
                Header.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Body.CREATOR.createFromParcel(parcel) as Body<Parcelable>,
                if (parcel.readInt() == 0) null else Actions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FeedbackModel<*>?> = arrayOfNulls(size)
    }
}
