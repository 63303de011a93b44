/*
 * Carries four nullable response fields and implements Parcelable by hand so instances can travel
 * in Android parcels. writeToParcel and CREATOR.createFromParcel must use the same order: three
 * flag-prefixed Booleans, then the status string. Changing one side without the other shifts every
 * later read.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

data class UifResponse(
    private val hasUserChallenges: Boolean?,
    private val hasBackofficeChallenges: Boolean?,
    val isInitiativeCompliant: Boolean?,
    private val status: String?
) : Parcelable {

    // Each nullable Boolean is written as a presence flag (0 = null, 1 = set) followed by its value as 0/1.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (hasUserChallenges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasUserChallenges) 1 else 0)
            }
            if (hasBackofficeChallenges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasBackofficeChallenges) 1 else 0)
            }
            if (isInitiativeCompliant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isInitiativeCompliant) 1 else 0)
            }
            // Status is written last, so it must be read last; writeString and readString carry
            // null through unchanged.
            writeString(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UifResponse> {
            override fun createFromParcel(parcel: Parcel): UifResponse {
                // Kotlin evaluates arguments left to right, so each flag is read before its value,
                // and a zero flag skips the value read. For example, the sequence 0, 1, 1, 1, 0
                // yields null, true, false.
                return UifResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UifResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
