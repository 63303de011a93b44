/*
 * Holds one selectable filter entry read by Gson and maps its nullable enable flag to a
 * three-state Andes checkbox status. Parcel fields go in the order id, enable, name, type,
 * sectionNumber, with presence flags for enable and type. sectionNumber has no JSON key annotation
 * but still travels through the parcel.
 */
package com.mercadopago.android.multiplayer.tracing.dto.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus

data class Item(
    @SerializedName("id")
    val id: String?,
    @SerializedName("enable")
    var enable: Boolean? = false,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Type? = Type.UNKNOWN,
    var sectionNumber: Int = 0
) : Parcelable {

    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
        parcel.readInt()
    ) {
    }

    /**
     * JSON values normal and all_button map to FILTER and HEADER; UNKNOWN has no JSON name and is
     * the constructor default.
     */
    enum class Type {
        @SerializedName("normal")
        FILTER,
        @SerializedName("all_button")
        HEADER,
        UNKNOWN
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A local copy of the mutable property can be smart-cast, so the value checked is the
        // value written.
        val enable = this.enable
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Restored with valueOf, so renaming a constant breaks reading parcels that hold the
            // old name.
            parcel.writeString(type.name)
        }
        parcel.writeInt(sectionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only SELECTED yields true; UNDEFINED and UNSELECTED both yield false, and enable is left
     * unchanged.
     */
    fun getStatus(checkBoxStatus: AndesCheckboxStatus): Boolean {
        return checkBoxStatus == AndesCheckboxStatus.SELECTED
    }

    fun getCheckboxStatus(): AndesCheckboxStatus {
        // null gives UNDEFINED, true SELECTED, false UNSELECTED; enable is a var, so the assertion
        // below is needed instead of a smart cast.
        return if (enable == null) {
            AndesCheckboxStatus.UNDEFINED
        } else {
            if (enable!!) {
                AndesCheckboxStatus.SELECTED
            } else {
                AndesCheckboxStatus.UNSELECTED
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
