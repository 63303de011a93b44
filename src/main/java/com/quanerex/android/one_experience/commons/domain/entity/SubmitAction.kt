/*
 * Holds a submit action's options (a boolean, optional string query parameters and optional
 * tracking) and moves them through an Android Parcel. writeToParcel and
 * SubmitActionCreator.createFromParcel must stay in lockstep. Each nullable part is preceded by a
 * 1/0 presence int, and the tracking payload is written inline by Tracking.writeToParcel and read
 * back by Tracking.CREATOR. Changing the order on one side alone corrupts every later read.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class SubmitAction(
    val trackUserInput: Boolean,
    val queryParams: Map<String, String>?,
    override val tracking: Tracking?,
) : Action(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitAction> = SubmitActionCreator()
    }

    override fun hashCode(): Int {
        var result = trackUserInput.hashCode()
        // Null parts contribute 0, so instances that are equal under equals hash alike.
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(if (this.trackUserInput) 1 else 0)
        if (this.queryParams == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            // For queryParams {"a" to "1"}, with trackUserInput true and no tracking, the parcel
            // holds 1, 1, 1, "a", "1", 0.
            dest?.writeInt(this.queryParams.size)
            for ((key, value) in this.queryParams) {
                dest?.writeString(key)
                dest?.writeString(value)
            }
        }
        if (this.tracking == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            // Tracking is written inline rather than with writeParcelable, so no class name
            // precedes its fields.
            this.tracking.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubmitAction(trackUserInput=$trackUserInput, queryParams=$queryParams, tracking=$tracking)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitAction) return false

        if (trackUserInput != other.trackUserInput) return false
        if (queryParams != other.queryParams) return false
        if (tracking != other.tracking) return false

        return true
    }

    class SubmitActionCreator : Parcelable.Creator<SubmitAction> {
        override fun createFromParcel(parcel: Parcel): SubmitAction {
            val trackUserInput = parcel.readInt() != 0

            val queryParams: Map<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                val queryParamsSize = parcel.readInt()
                // Keys and values are stored as read, without null checks.
                val queryParamsTemp = LinkedHashMap<String?, String?>(queryParamsSize)
                // Pairs land in a LinkedHashMap in the order they were written, so the iteration
                // order survives the round trip.
                for (i in 0..<queryParamsSize) {
                    queryParamsTemp[parcel.readString()] = parcel.readString()
                }
                queryParamsTemp as Map<String, String>
            }

            val tracking = if (parcel.readInt() == 0) { null } else Tracking.CREATOR.createFromParcel(parcel)

            return SubmitAction(
                trackUserInput = trackUserInput,
                queryParams = queryParams,
                tracking = tracking,
            )
        }

        override fun newArray(size: Int): Array<SubmitAction?> {
            return arrayOfNulls(size)
        }
    }
}
