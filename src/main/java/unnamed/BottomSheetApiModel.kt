/*
 * Holds a bottom sheet's title, description and optional list of feedback items, and implements
 * Parcelable by hand so it can be passed through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: title, description, a presence flag,
 * then the count and the items. Each item is written and read by FeedbackItemApiModel's own
 * Parcelable code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackItemApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class BottomSheetApiModel(
    val title: String?,
    val description: String?,
    val items: List<FeedbackItemApiModel>?
):Parcelable{
    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // 0 marks a missing list, otherwise 1, the size and each item
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<BottomSheetApiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetApiModel {
            return BottomSheetApiModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written by writeToParcel bounds the loop, so a list written empty
                    // reads back as an empty list, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<FeedbackItemApiModel>(size)
                    var i = 0
                    while (i != size) {
                        list.add(FeedbackItemApiModel.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                })

        }

        override fun newArray(size: Int): Array<BottomSheetApiModel?> {
            return arrayOfNulls(size)
        }
    }

}
