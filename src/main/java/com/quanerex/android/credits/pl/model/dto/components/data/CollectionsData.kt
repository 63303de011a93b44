/*
 * Parcelable collection block that writes its header strings, then a count, then each
 * CollectionItem inline without type information.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.CollectionItem

@Model
data class CollectionsData(
    val uiType: String,
    val backgroundColor: String,
    val title: String,
    val collectionItems: List<CollectionItem>
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uiType)
        dest.writeString(backgroundColor)
        dest.writeString(title)
        // The count tells the reader how many items follow. For example, three items write 3 and
        // then three item records, while an empty list writes only 0.
        dest.writeInt(collectionItems.size)
        collectionItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionsData> = CollectionsDataCreator()
    }
}
