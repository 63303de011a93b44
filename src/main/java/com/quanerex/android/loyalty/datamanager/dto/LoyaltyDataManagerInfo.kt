/*
 * Parcelable, Gson-mapped model of a loyalty level, progress percentage, primary color and pill
 * flag. The parcel constructor reads level, percentage and primaryColor in the same order that
 * writeToParcel writes them. The Builder collects those same three values before calling the
 * primary constructor.
 */
package com.quanerex.android.loyalty.datamanager.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class LoyaltyDataManagerInfo(
    @SerializedName("level")
    var level: Int?,
    @SerializedName("percentage")
    var percentage: Float?,
    @SerializedName("primary_color")
    var primaryColor: String?,
    @SerializedName("show_loyalty_pill")
    var showLoyaltyPill: Boolean = true
) : Parcelable {

    constructor() : this(null, null, null)

    /**
     * Reads the values in the order writeToParcel writes them. showLoyaltyPill keeps the default
     * true that the no-arg constructor sets.
     */
    constructor(parcel: Parcel) : this() {
        level = parcel.readValue(Int::class.java.classLoader) as Int?
        percentage = parcel.readValue(Float::class.java.classLoader) as Float?
        primaryColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for level and percentage so that null boxed numbers survive the round
        // trip.
        parcel.writeValue(level)
        parcel.writeValue(percentage)
        parcel.writeString(primaryColor)
    }

    override fun describeContents() = 0

    class Builder {
        private var level: Int? = null
        private var percentage: Float? = null
        private var primaryColor: String? = null

        /**
         * Only three values are passed, so showLoyaltyPill is always true on built instances.
         */
        fun build() = LoyaltyDataManagerInfo(level, percentage, primaryColor)

        fun setLevel(level: Int?) {
            this.level = level
        }

        fun setPercentage(percentage: Float?) {
            this.percentage = percentage
        }

        fun setPrimaryColor(primaryColor: String?) {
            this.primaryColor = primaryColor
        }
    }

    /**
     * Android looks up this companion under the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LoyaltyDataManagerInfo> {
        override fun createFromParcel(parcel: Parcel) = LoyaltyDataManagerInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyDataManagerInfo>(size)
    }
}
