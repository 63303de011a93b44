/*
 * Captures one action of a modal, with its title, button type, button hierarchy, path and optional
 * Track, for passing through a Parcel. The writer and the CREATOR must walk the fields in the same
 * order, since a Parcel stores no field names.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType

data class ModalActionAttrs(
    val title: String?,
    val type: ComplexButtonType?,
    val hierarchy: AndesButtonHierarchy?,
    val path: String?,
    var track: Track? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        // Each nullable enum gets a 0 or 1 flag before its name, so a null is written as a single
        // 0 and the reader then skips the readString.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }

        if (hierarchy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(hierarchy.name)
        }
        dest.writeString(path)
        // Track is written as a tagged Parcelable, which the reader restores with this class's
        // loader.
        dest.writeParcelable(track, flags)
    }

    companion object CREATOR : Parcelable.Creator<ModalActionAttrs> {
        override fun createFromParcel(parcel: Parcel) = ModalActionAttrs(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ComplexButtonType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else AndesButtonHierarchy.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readParcelable(ModalActionAttrs::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ModalActionAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
