/*
 * Describes a backwards navigation by an optional link and stack_config value, both null by
 * default, and parcels them as two strings.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GoBack(val link: String? = null, @SerializedName(value = "stack_config") val stackConfig: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The link is written before stackConfig, and the creator must read them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(stackConfig)
    }

    /**
     * A Parcelable.Creator instance for GoBack
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoBack> =  GoBackCreator()
    }
}
