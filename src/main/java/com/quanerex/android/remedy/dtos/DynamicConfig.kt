/*
 * Holds an optional Replace and a showCloseAction flag and moves them through an Android Parcel,
 * with a leading 0 or 1 that marks whether Replace fields follow.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DynamicConfig(
    var replace: Replace? = null,
    var showCloseAction: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (replace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Replace writes its own fields inline without a class name, so the reader must call
            // Replace.CREATOR directly and read those fields before the flag.
            replace?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showCloseAction) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DynamicConfig> {
        override fun createFromParcel(parcel: Parcel): DynamicConfig {
            val replace: Replace? = if (parcel.readInt() == 0) null else Replace.CREATOR.createFromParcel(parcel)
            val showCloseAction: Boolean = parcel.readInt() != 0
            return DynamicConfig(
                replace,
                showCloseAction
            )
        }

        override fun newArray(size: Int): Array<DynamicConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicConfig> = Creator()
    }
}
