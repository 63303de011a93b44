/*
 * Carries one account row (title, subtitle, avatar and swipe-unlink action), read from JSON
 * through Gson and passed between Android components as a Parcelable. writeToParcel writes the two
 * strings first, then writes each nested object behind an int flag: 0 for null, 1 for present. The
 * creator reads these back in exactly that order, so a field added on one side must be added at
 * the same position on the other.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.switch_account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.widgetX.data.action.SwipeUnlinkAction
import com.quanerex.android.portable_widget.dtos.widgetX.data.component.avatar.AvatarData

@Model
data class SwitchAccountRowData(
    val title: String? = null,
    val subtitle: String? = null,
    val avatar: AvatarData? = null,
    @SerializedName("swipe_unlink_action")val swipeUnlinkAction: SwipeUnlinkAction? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Without the flag the reader could not tell whether avatar bytes follow.
        if (avatar == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        if (swipeUnlinkAction == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            swipeUnlinkAction.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAccountRowData> =
            SwitchAccountRowDataCreator()
    }
    class SwitchAccountRowDataCreator : Parcelable.Creator<SwitchAccountRowData> {
        override fun createFromParcel(parcel: Parcel): SwitchAccountRowData {
            // Arguments follow the constructor order title, subtitle, avatar, swipeUnlinkAction;
            // each readInt consumes the flag written just before that object.
            return SwitchAccountRowData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AvatarData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SwipeUnlinkAction.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SwitchAccountRowData?> {
            return arrayOfNulls(size)
        }
    }
}
