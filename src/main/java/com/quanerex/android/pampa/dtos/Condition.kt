/*
 * Ties an id to a condition string and parcels the two in that order.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Condition(val id: String?, val condition: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(condition)
    }

    /**
     * A Parcelable.Creator instance for Condition
     */
    companion object {
        /**
         * This is exposed as a static field for Android to find, and it must read the id before
         * the condition.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = ConditionCreator()
    }
}
