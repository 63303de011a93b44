/*
 * Holds one feedback row that Gson fills from the JSON keys in SerializedName, and writes it to a
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order and use the same presence markers. If they differ, every later field is read from the
 * wrong position.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.parcelableCreator

@Model
@Keep
data class FeedbackItemApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("with_line") val withLine: Boolean?,
    @SerializedName("button") val button: ButtonApiModel?,
    @SerializedName("badge") val badge: FeedbackBadgeApiModel?,
    @SerializedName("chevron") val chevron: String?,
    @SerializedName("bullet") val bullet: String?
) : Parcelable {
    /**
     * Strings go straight through writeString, which already encodes null, so only the Boolean and
     * the nested models need an explicit marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Nullable values are preceded by a presence marker: 0 for null, 1 for a value
        if (withLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present true is written as 1, 1 and a present false as 1, 0, so the reader's two
            // readInt calls map them back to true and false.
            dest.writeInt(if (withLine) 1 else 0)
        }
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes only its fields, with no class name. That is why the reader
            // calls ButtonApiModel's creator directly instead of readParcelable.
            button.writeToParcel(dest, flags)
        }
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        dest.writeString(chevron)
        dest.writeString(bullet)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeedbackItemApiModel> {
        /**
         * Arguments are read in constructor order, matching writeToParcel. The badge check tests
         * for non-zero rather than zero but gives the same null-or-value result.
         */
        override fun createFromParcel(parcel: Parcel) = FeedbackItemApiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcelableCreator<ButtonApiModel>().createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<FeedbackBadgeApiModel>().createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FeedbackItemApiModel?> = arrayOfNulls(size)
    }
}
