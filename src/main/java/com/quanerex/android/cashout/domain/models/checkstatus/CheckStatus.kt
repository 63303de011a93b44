/*
 * Bundles the outcome of a status check (congratulation and error texts, an optional retry time, a
 * Status and a GenericError) and flattens it into a Parcel. The two strings are written directly
 * because Parcel encodes null strings itself. The three other nullable fields each get a 0/1
 * presence int before their content, and CREATOR must read them in the same order.
 */
package com.quanerex.android.cashout.domain.models.checkstatus

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.GenericError
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckStatus(
    val congrat: String?,
    val error: String?,
    val retryTime: Int?,
    val status: Status?,
    val components: GenericError?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(congrat)
        dest.writeString(error)
        // retryTime needs its own flag because writeInt cannot encode null. Null writes only 0,
        // while 30 writes 1 and then 30.
        if (retryTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(retryTime)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            components.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Creator<CheckStatus> = object : Creator<CheckStatus> {
            override fun createFromParcel(parcel: Parcel): CheckStatus {
                // Arguments are evaluated left to right, keeping each flag read just before its
                // value. The last check uses != 0, which picks the same branch as the == 0 checks
                // written the other way round.
                return CheckStatus(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel), if (parcel.readInt() != 0) GenericError.CREATOR.createFromParcel(parcel) else null)
            }
            override fun newArray(size: Int): Array<CheckStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
