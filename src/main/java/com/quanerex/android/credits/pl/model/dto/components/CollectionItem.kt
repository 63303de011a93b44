/*
 * Wraps one CollectionItemData as component data. It parcels itself by handing the parcel straight
 * to that data, so the parcel holds only the wrapped object's fields.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.credits.pl.model.dto.components.data.CollectionItemData

data class CollectionItem(
    val data: CollectionItemData
) : BaseComponentData() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionItem> = b()
    }
}
