/*
 * Pairs a label and type with an optional nested Action and makes all three parcelable, leaving
 * the Action's own encoding to Parcel's generic Parcelable support.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
internal data class AdditionalOption(
    val label: String?,
    val type: String?,
    val action: Action?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(label)
            writeString(type)
            // writeParcelable records the Action's class name before its fields, or a null marker
            // when action is null, so the reader can rebuild it or return null.
            writeParcelable(action, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalOption> {

        override fun createFromParcel(parcel: Parcel): AdditionalOption {
            return parcel.run {
                AdditionalOption(
                    readString(),
                    readString(),
                    readParcelable(AdditionalOption::class.java.classLoader)
                )
            }
        }

        override fun newArray(size: Int): Array<AdditionalOption?> = arrayOfNulls(size)
    }
}
