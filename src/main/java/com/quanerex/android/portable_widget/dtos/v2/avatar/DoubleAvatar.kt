/*
 * Holds a left and a right avatar, each optional and filled from avatar_left and avatar_right.
 * writeToParcel emits the left avatar and then the right one. Each nested SimpleAvatar writes its
 * three strings between its own flag and the next flag. The creator must read the parcel in
 * exactly this order.
 */
package com.quanerex.android.portable_widget.dtos.v2.avatar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DoubleAvatar(

    @SerializedName("avatar_left") val avatarLeft: SimpleAvatar? = null,
    @SerializedName("avatar_right") val avatarRight: SimpleAvatar? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubleAvatar> = DoubleAvatarCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each avatar is preceded by a presence flag: 1 when written, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (avatarLeft != null) {
            dest.writeInt(1)
            avatarLeft!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (avatarRight != null) {
            dest.writeInt(1)
            avatarRight!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class DoubleAvatarCreator : Parcelable.Creator<DoubleAvatar> {

        override fun createFromParcel(parcel: Parcel): DoubleAvatar {
            // Kotlin evaluates the arguments left to right, so the left flag and its fields are
            // consumed before the right flag is read. Swapping the two arguments would misread the
            // parcel. For example, a null left avatar and a set right avatar are written as flag
            // 0, then flag 1 and three strings, and read back as DoubleAvatar(null, right).
            return DoubleAvatar(                    if(parcel.readInt() == 0 ){
                    null
                } else{
                    SimpleAvatar.CREATOR.createFromParcel(parcel)
                }              ,                                       if(parcel.readInt() == 0 ){
                    null
                } else{
                    SimpleAvatar.CREATOR.createFromParcel(parcel)
                }               )
        }

        override fun newArray(size: Int): Array<DoubleAvatar?> {
            return arrayOfNulls(size)
        }
    }
}
