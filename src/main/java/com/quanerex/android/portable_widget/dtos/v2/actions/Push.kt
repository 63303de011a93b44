/*
 * Describes a push action with an optional link, a user to switch to, and a nullable prefetch
 * flag. Gson fills these from snake_case keys, and the Parcel code handles the fields in a fixed
 * order.
 */
package com.quanerex.android.portable_widget.dtos.v2.actions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Push(
    val link: String? = null,
    @SerializedName("user_to_switch")
    val userToSwitch: String? = null,
    val prefetch: Boolean? = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(userToSwitch)
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0, so null, false and
        // true become (0), (1,0) and (1,1).
        if (prefetch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (prefetch) 1 else 0)
        }
    }

    class PushCreator : Parcelable.Creator<Push> {
        override fun createFromParcel(parcel: Parcel): Push {
            // The third argument reverses that encoding, and any nonzero second int reads back as
            // true.
            return Push(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    (parcel.readInt() != 0)
                }
            )
        }

        override fun newArray(size: Int): Array<Push?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Push> = PushCreator()
    }
}
