/*
 * Performance section of WebArgs, mapped from app_name and app_version, parcelled as two strings
 * in that order.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class WebArgsPerformance(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_version")
    val appVersion: String
) : Parcelable {
    /**
     * createFromParcel depends on appName coming before appVersion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(appName)
            writeString(appVersion)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebArgsPerformance> {
        override fun createFromParcel(parcel: Parcel): WebArgsPerformance {
            return parcel.run {
                // Reads follow the write order; the !! throws NullPointerException if either
                // string reads back null.
                WebArgsPerformance(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<WebArgsPerformance?> {
            return arrayOfNulls(size)
        }
    }
}
