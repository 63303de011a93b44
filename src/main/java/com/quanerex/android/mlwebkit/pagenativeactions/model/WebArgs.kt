/*
 * Gson-mapped pair of optional performance and governance sections that can travel in a Parcel.
 * Each section is written as an int flag followed by its own fields, and createFromParcel reads
 * them back in the same order, so writer and reader must stay in step.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class WebArgs(
    @SerializedName("performance")
    val performance: WebArgsPerformance?,
    @SerializedName("governance")
    val governance: WebArgsGovernance?
): Parcelable {
    /**
     * Flag 0 means null and 1 means fields follow; a null performance with a governance writes 0,
     * 1, appName, nordicVersion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (performance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            performance.writeToParcel(dest, flags)
        }

        if (governance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            governance.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebArgs> {
        override fun createFromParcel(parcel: Parcel): WebArgs {
            return parcel.run {
                // Arguments evaluate left to right, so the performance flag and fields are
                // consumed before governance's, matching writeToParcel.
                WebArgs(
                    if (readInt() == 0) null else WebArgsPerformance.createFromParcel(parcel),
                    if (readInt() == 0) null else WebArgsGovernance.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<WebArgs?> {
            return arrayOfNulls(size)
        }
    }
}
