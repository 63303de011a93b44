/*
 * Combines a status string with two optional nested models and parcels them as one unit. The
 * status comes first. Each nested model follows as a presence flag and then that model's own
 * fields. The creator reads the same sequence and uses each flag to choose between the nested
 * creator and null, so both sides must keep the same order.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.parcelableCreator

@Keep
@Model
data class TicketApiModel(
    val status: String?,
    val components: FeedbackComponentApiModel?,
    val model: ModelApiModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Each nullable nested model is preceded by a 0/1 presence flag
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            components.writeToParcel(dest, flags)
        }
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TicketApiModel> {
        override fun createFromParcel(parcel: Parcel): TicketApiModel {
            return TicketApiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FeedbackComponentApiModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ModelApiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
