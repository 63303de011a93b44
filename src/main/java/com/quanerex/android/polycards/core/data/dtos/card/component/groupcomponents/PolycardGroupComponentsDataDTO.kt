/*
 * Holds the styles and child components of a component group and writes them to an Android Parcel
 * in a fixed order: styles flag and styles, then components flag, size and each child. Children go
 * through writeParcelable, which records each child's concrete class, so the list can hold any
 * PolycardComponentDTO subtype, including further groups nested through
 * PolycardGroupComponentsComponentDTO. createFromParcel reads the fields back in the same order.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.groupcomponents

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardGroupComponentsDataDTO(
    val styles: PolycardStyleModel? = null,
    val components: List<PolycardComponentDTO>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (styles != null) {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (components != null) {
            dest.writeInt(1)
            // Size first, then each component as a parcelable
            dest.writeInt(components.size)
            for (component in components) {
                // writeParcelable stores each child's class name before its fields, unlike the
                // label lists in the coupons component, so reading needs a class loader that can
                // resolve those classes.
                dest.writeParcelable(component, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PolycardGroupComponentsDataDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): PolycardGroupComponentsDataDTO =
            PolycardGroupComponentsDataDTO(
                if (source.readInt() != 0) {
                    PolycardStyleModel.createFromParcel(source)
                } else {
                    null
                },
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<PolycardComponentDTO?>(size)
                    repeat(size) {
                        // The class loader of this class resolves each child's recorded class
                        // name.
                        list.add(source.readParcelable(PolycardGroupComponentsDataDTO::class.java.classLoader))
                    }
                    list as List<PolycardComponentDTO>
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<PolycardGroupComponentsDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
