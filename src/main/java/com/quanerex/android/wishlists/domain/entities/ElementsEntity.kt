/*
 * Describes an element by its ids, type, platform, the list ids that contain it, a reference item
 * and optional variation data, and parcels it field by field. The creator must read in exactly the
 * writer's order: four strings, a string list, another string, and then a marked VariationEntity.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ElementsEntity(

    val entityId: String? = null,

    val entityType: String? = null,

    val platform: String? = null,

    val platformId: String? = null,

    val listIds: List<String>? = null,

    val referenceItemId: String? = null,

    val entityData: VariationEntity? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementsEntity> = ElementsEntityCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.entityId)
        dest.writeString(this.entityType)
        dest.writeString(this.platform)
        dest.writeString(this.platformId)
        // writeStringList writes a length first, -1 for null, so createStringArrayList on the read
        // side returns null for a null list.
        dest.writeStringList(this.listIds)
        dest.writeString(this.referenceItemId)
        // A 0/1 marker tells whether the entity data follows.
        if (this.entityData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The variation writes its fields inline right after the marker, and
            // VariationEntity.CREATOR must consume exactly those fields.
            this.entityData.writeToParcel(dest, flags)
        }
    }
}

internal class ElementsEntityCreator : Parcelable.Creator<ElementsEntity> {
    override fun createFromParcel(parcel: Parcel): ElementsEntity {
        // The fifth argument reads the list. Swapping it with any string read would shift every
        // field that follows.
        return ElementsEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else VariationEntity.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<ElementsEntity?> {
        return arrayOfNulls(size)
    }
}
