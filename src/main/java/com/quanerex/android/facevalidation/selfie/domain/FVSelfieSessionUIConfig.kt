/*
 * Carries localization strings, named for Gson, and writes them to a Parcel as a count then
 * key/value pairs; CREATOR must read them back in that order.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * FVSelfieSessionUIConfig
 *
 * @property localization Map
 */
data class FVSelfieSessionUIConfig(@SerializedName("localization") val localization: Map<String, String>) :
    Parcelable {

    companion object {

        /**
         * JvmField exposes CREATOR as the static field Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FVSelfieSessionUIConfig> =
            FVSelfieSessionUIConfigCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entry count first, then each key/value pair
        dest.writeInt(localization.size)
        localization.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
