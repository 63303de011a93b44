/*
 * Records whether identity validation is needed and carries the user's restriction data, and
 * writes both to a Parcel. Each field gets an int presence flag. The Boolean then follows as 1 or
 * 0, and the nested restriction data writes its own fields inline.
 */
package com.quanerex.android.cashout.domain.models.userData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class UserData(
    val identityValidationNeeded: Boolean?,
    val userRestrictionData: UserRestrictionData?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "UserData(identityValidationNeeded=$identityValidationNeeded, "+
                "userRestrictionData=$userRestrictionData)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag followed by the value as 0/1
        if (identityValidationNeeded == null) out.writeInt(0) else {
            out.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            out.writeInt(if (identityValidationNeeded) 1 else 0)
        }
        if (userRestrictionData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userRestrictionData.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserData> = UserDataCreator()
    }
}
