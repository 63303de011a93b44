/*
 * Governance section of WebArgs, mapped from app_name and nordic_version, parcelled as two strings
 * in that order.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class WebArgsGovernance(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("nordic_version")
    val nordicVersion: String
) : Parcelable {
    /**
     * The order written here is the order createFromParcel must read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(appName)
            writeString(nordicVersion)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebArgsGovernance> {
        override fun createFromParcel(parcel: Parcel): WebArgsGovernance {
            return parcel.run {
                // The first read is appName and the second nordicVersion; the !! throws
                // NullPointerException if either reads back null.
                WebArgsGovernance(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<WebArgsGovernance?> {
            return arrayOfNulls(size)
        }
    }
}
