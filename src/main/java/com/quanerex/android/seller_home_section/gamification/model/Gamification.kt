/*
 * Wraps a list of challenges and writes it to a Parcel as a count followed by each Challenge's
 * fields in list order, so an empty list writes only 0.
 */
package com.quanerex.android.seller_home_section.gamification.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Gamification(
    val challenges: List<Challenge>
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(challenges.size)
        challenges.forEach {
            // Each challenge is written inline with no class name, so the reader must build
            // Challenge directly.
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gamification> = GamificationCreator()
    }
}
