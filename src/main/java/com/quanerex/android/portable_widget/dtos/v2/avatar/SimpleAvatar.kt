/*
 * Describes one avatar as initials, an image URL and a badge. All three are optional strings that
 * Gson fills from JSON, and the class is made Parcelable. DoubleAvatar nests this layout inside
 * its own parcel.
 */
package com.quanerex.android.portable_widget.dtos.v2.avatar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimpleAvatar(

    val initials: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("avatar_badge") val avatarBadge: String? = null

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleAvatar> = SimpleAvatarCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings go out in a fixed order that createFromParcel reads back by position.
     * Reordering them here or there breaks round-tripping.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.initials)
        dest.writeString(this.avatarUrl)
        dest.writeString(this.avatarBadge)
    }

    class SimpleAvatarCreator : Parcelable.Creator<SimpleAvatar> {

        override fun createFromParcel(parcel: Parcel): SimpleAvatar {
            return SimpleAvatar(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SimpleAvatar?> {
            return arrayOfNulls(size)
        }
    }
}
