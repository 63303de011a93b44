/*
 * Holds an optional deep link, icon string and nested Track, and copies them through an Android
 * Parcel by hand. writeToParcel writes the two strings and then a presence marker, and HelpCreator
 * reads the same sequence back in the same order, so any change on one side must be matched on the
 * other.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Help(
    val deeplink: String?,
    val icon: String?,
    val track: Track?
) : Parcelable {
    override fun toString() =
        "Help(deeplink=$deeplink, icon=$icon, track=$track)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deeplink)
        dest.writeString(this.icon)
        // A 1 is followed inline by the Track's own parcel data, and a lone 0 stands for null;
        // createFromParcel checks this marker before calling Track.CREATOR.
        this.track?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class HelpCreator : Parcelable.Creator<Help> {
        override fun createFromParcel(parcel: Parcel): Help =
            Help(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<Help?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Help> = HelpCreator()
    }
}
