/*
 * Groups an optional status, footer and track for a loyalty row and parcels them, each behind an
 * int presence flag. writeToParcel and CREATOR handle status, footer and track in that order. Each
 * flag decides whether the nested creator is called, so both sides must stay in step.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyRow(
    val status: LoyaltyStatus?,
    val footer: LoyaltyFooter?,
    val track: LoyaltyTrack?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyRow> = object : Parcelable.Creator<LoyaltyRow> {
            override fun createFromParcel(source: Parcel): LoyaltyRow {
                return LoyaltyRow(
                    status = if (source.readInt() == 0) null else LoyaltyStatus.CREATOR.createFromParcel(source),
                    footer = if (source.readInt() == 0) null else LoyaltyFooter.CREATOR.createFromParcel(source),
                    track = if (source.readInt() != 0) LoyaltyTrack.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<LoyaltyRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each optional value is preceded by a presence flag
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }
}
