/*
 * Pairs a left and a right SimpleAvatar, mapped from the avatar_left and avatar_right JSON keys.
 * Each slot is parcelled as a 0/1 presence flag followed by that avatar's own parcel, and the
 * creator reads them back left then right, so either side can be null on its own.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.component.avatar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DoubleAvatar(
    @SerializedName("avatar_left")
    val avatarLeft: SimpleAvatar? = null,
    @SerializedName("avatar_right")
    val avatarRight: SimpleAvatar? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with left null and right set, this writes 0, then 1 followed by the right
        // avatar's bytes. The reader sees 0, skips left, then reads 1 and the right avatar.
        avatarLeft.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        avatarRight.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<DoubleAvatar> = DoubleAvatarCreator()
    }

    class DoubleAvatarCreator : Parcelable.Creator<DoubleAvatar> {

        override fun createFromParcel(parcel: Parcel): DoubleAvatar {
            return DoubleAvatar(
                parcel.readInt().let {
                    // A nonzero flag means the SimpleAvatar's fields follow at once, so they must
                    // be fully read before the right flag.
                    if (it == 0) null else SimpleAvatar.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else SimpleAvatar.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DoubleAvatar?> {
            return arrayOfNulls(size)
        }
    }
}
