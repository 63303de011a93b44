/*
 * Carries a challenge, an optional user, a flow status and an optional list of expected errors,
 * and turns them into a Parcel and back. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. Each nullable object is preceded by an int flag, so the
 * reader knows whether that object's fields follow.
 */
package com.quanerex.android.remedy.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.User

@Model
data class ChallengeResponse(
    val user: User?,
    @JvmField val challenge: Challenge,
    val flowStatus: String?,
    val errors: MutableList<ExpectedErrorResponse>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null user. A 1 means the user's own fields follow, and createFromParcel
        // checks that flag before reading them.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        challenge.writeToParcel(dest, flags)
        dest.writeString(flowStatus)
        // Null errors write only 0. Otherwise the output is 1, then the count, then each item, so
        // two errors write 1, 2 and then both items.
        if (errors == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeInt(errors.size)
                errors.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeResponse {
            val user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val challenge = Challenge.CREATOR.createFromParcel(parcel)
            val flowStatus = parcel.readString()
            val errors = if (parcel.readInt() == 0) null else mutableListOf<ExpectedErrorResponse>().apply {
                // The range is built once, so the count is read a single time before any item is
                // read.
                for (i in 0 until parcel.readInt()) {
                    add(ExpectedErrorResponse.CREATOR.createFromParcel(parcel))
                }
            }
            return ChallengeResponse(user, challenge, flowStatus, errors)
        }

        override fun newArray(size: Int): Array<ChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
