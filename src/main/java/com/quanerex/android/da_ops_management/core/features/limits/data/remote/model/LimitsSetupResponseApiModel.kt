/*
 * Carries the limits setup payload and writes it to and reads it from a Parcel. The payload holds
 * title and subtitle texts, the limit input, reauthOperationId, buttons, an error message and an
 * empty state. Each nested object follows one pattern: a 0 or 1 presence int, then that object's
 * own data. The button list also writes its element count after the flag, while reauthOperationId
 * goes straight through writeString. createFromParcel must read everything in exactly the order
 * writeToParcel writes it.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel

@Keep
data class LimitsSetupResponseApiModel(
    val track: TrackApiModel?,
    val title: TextApiModel?,
    val subtitle: TextApiModel?,
    val inputLimit: InputLimitApiModel?,
    val reauthOperationId: String?,
    val buttons: List<ButtonApiModel>?,
    val errorMessage: ErrorMessageApiModel?,
    val emptyState: EmptyStateApiModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
        if (inputLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inputLimit.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null itself, so no presence flag precedes this field, and the
        // matching readString returns null for it.
        parcel.writeString(reauthOperationId)
        // Buttons write two ints before the items: the presence flag, then the count. For example,
        // two buttons write 1, 2, then each button's data. An empty list writes 1, 0 and nothing
        // else, and it reads back as an empty list, not null.
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (errorMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorMessage.writeToParcel(parcel, flags)
        }
        if (emptyState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emptyState.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LimitsSetupResponseApiModel> {
        override fun createFromParcel(parcel: Parcel): LimitsSetupResponseApiModel {
            // Each argument reads in write order. The bare readString for reauthOperationId sits
            // between the input limit and the button section, matching its place in writeToParcel.
            return LimitsSetupResponseApiModel(
                if (parcel.readInt() == 0) null else TrackApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputLimitApiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count sizes the ArrayList up front and sets how many buttons are read;
                    // each createFromParcel call advances the parcel past one button's data.
                    val size = parcel.readInt()
                    ArrayList<ButtonApiModel>(size).also {
                        for (i in 0 until size) {
                            it.add(ButtonApiModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else ErrorMessageApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EmptyStateApiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LimitsSetupResponseApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
