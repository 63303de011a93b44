/*
 * Holds an optional snack-bar or component payload, two optional flags and an optional count, and
 * moves them through Android parcels. writeToParcel writes the five fields in declaration order,
 * and ComponentEntityCreator reads them back in that same order, so the two must change together.
 * Booleans travel as ints, 1 for true and 0 for false, each behind its own presence marker.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Gson maps the JSON keys should_update and lists_with_element onto the two annotated properties,
 * and matches the others by property name.
 */
@Model
data class ComponentEntity(

    val snackBar: ComponentDataEntity? = null,

    val component: ComponentDataEntity? = null,

    val checked: Boolean? = null,

    @SerializedName("should_update")
    val shouldUpdate: Boolean? = null,

    @SerializedName("lists_with_element")
    val listsWithElement: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentEntity> = ComponentEntityCreator()
    }

    /**
     * Prefers snackBar and falls back to component, so the result is null only when both are null.
     */
    fun getSnackBarData(): ComponentDataEntity? = snackBar ?: component

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a 0/1 marker telling whether it is present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.snackBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.snackBar.writeToParcel(dest, flags)
        }

        if (this.component == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.component.writeToParcel(dest, flags)
        }

        // checked = true is written as ints 1, 1, false as 1, 0, and null as a single 0.
        if (this.checked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.checked) 1 else 0)
        }

        if (this.shouldUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.shouldUpdate) 1 else 0)
        }

        if (this.listsWithElement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.listsWithElement)
        }
    }
}

internal class ComponentEntityCreator : Parcelable.Creator<ComponentEntity> {
    override fun createFromParcel(parcel: Parcel): ComponentEntity {
        // The arguments are evaluated left to right, and each one first consumes a presence
        // marker, so reordering them misaligns every later field.
        return ComponentEntity(
            if (parcel.readInt() == 0) null else ComponentDataEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ComponentDataEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ComponentEntity?> {
        return arrayOfNulls(size)
    }
}
