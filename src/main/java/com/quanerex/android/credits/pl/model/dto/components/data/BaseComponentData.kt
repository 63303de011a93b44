/*
 * Parcelable root for component data; subclasses override writeToParcel with their own field
 * layouts.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable

open class BaseComponentData : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base instances carry no fields, so only the int 1 is written.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseComponentData> = BaseComponentDataCreator()
    }
}
