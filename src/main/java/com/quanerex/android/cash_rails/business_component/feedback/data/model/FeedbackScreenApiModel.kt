/*
 * Carries a whole feedback screen (tracking data, type, header, error block, body rows and
 * buttons) and writes it to a Parcel by hand. Each nullable nested model or list gets a 0/1
 * presence marker, and each list also carries its size. createFromParcel must read exactly that
 * sequence in the order writeToParcel wrote it.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.parcelableCreator

@Model
@Keep
data class FeedbackScreenApiModel(
    val tracks: TrackApiModel?,
    val type: FeedbackTypeApiModel?,
    val header: FeedbackHeaderApiModel?,
    val error: FeedbackAdditionalInfoApiModel?,
    val body: List<FeedbackBodyApiModel>?,
    val buttons: List<ButtonApiModel>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the class name along with the object, which is why the reader
        // passes a class loader. It also handles null without a separate marker.
        dest.writeParcelable(tracks, flags)
        // Nullable values are preceded by a presence marker: 0 for null, 1 for a value
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many to read. A two-item body
            // is written as 1, 2, item, item, and an empty one as 1, 0, which reads back as an
            // empty list, not null.
            dest.writeInt(body.size)
            for (item in body) {
                item.writeToParcel(dest, flags)
            }
        }
        if (buttons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttons.size)
            for (item in buttons) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeedbackScreenApiModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackScreenApiModel {
            // Reading starts with tracks because it was written first; any reordering in
            // writeToParcel has to be mirrored here.
            val tracks = parcel.readParcelable<TrackApiModel>(FeedbackScreenApiModel::class.java.classLoader)
            // The enum is read through its own CREATOR, which reads its stored name, while the
            // other models go through parcelableCreator.
            val type = if (parcel.readInt() == 0) null else FeedbackTypeApiModel.CREATOR.createFromParcel(parcel)
            val header = if (parcel.readInt() == 0) null else parcelableCreator<FeedbackHeaderApiModel>().createFromParcel(parcel)
            val error =
                if (parcel.readInt() == 0) null else parcelableCreator<FeedbackAdditionalInfoApiModel>().createFromParcel(parcel)
            val body = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FeedbackBodyApiModel>(size)
                var index = 0
                // Loops exactly size times, so the count must equal the number of items written or
                // the buttons data that follows is misread.
                while (index != size) {
                    list.add(parcelableCreator<FeedbackBodyApiModel>().createFromParcel(parcel))
                    index++
                }
                list
            }
            // The marker test is inverted compared with body but means the same thing: non-zero
            // means a list follows.
            val buttons = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ButtonApiModel>(size)
                var index = 0
                while (index != size) {
                    list.add(parcelableCreator<ButtonApiModel>().createFromParcel(parcel))
                    index++
                }
                list
            } else {
                null
            }
            return FeedbackScreenApiModel(tracks, type, header, error, body, buttons)
        }

        override fun newArray(size: Int): Array<FeedbackScreenApiModel?> = arrayOfNulls(size)
    }
}
