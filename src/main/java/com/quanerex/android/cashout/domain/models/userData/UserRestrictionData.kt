/*
 * Pairs a has-restriction flag with the details of the restriction message, and writes both to a
 * Parcel, each behind an int presence flag. The nested RestrictionInformation is written in place,
 * so its strings and button flags follow directly after the 1 written here.
 */
package com.quanerex.android.cashout.domain.models.userData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class UserRestrictionData(
    val hasRestriction: Boolean?,
    val restrictionInformation: RestrictionInformation?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "UserRestrictionData(hasRestriction=$hasRestriction, "+
                "restrictionInformation=$restrictionInformation)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag followed by the value as 0/1
        if (hasRestriction == null) out.writeInt(0) else {
            out.writeInt(1)
            // For example, false writes 1 then 0, which a reader must tell apart from a lone 0
            // that means null.
            out.writeInt(if (hasRestriction) 1 else 0)
        }
        if (restrictionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            restrictionInformation.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserRestrictionData> = UserRestrictionDataCreator()
    }
}
