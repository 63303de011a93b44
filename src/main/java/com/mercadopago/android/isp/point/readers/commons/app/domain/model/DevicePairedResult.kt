/*
 * Carries a paired reader's name, PoiType and device object across Android Parcels. writeToParcel
 * writes the fields in a fixed order, and CREATOR delegates reading to DevicePairedResultCreator,
 * which must read them back in that same order.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.newland.mtype.c

internal data class DevicePairedResult(
    val name: String?,
    val poiType: PoiType?,
    val device: c? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A 0/1 flag comes before the enum so that a null poiType can be told apart. A non-null
        // value is written by its constant name, so the reader must look it up by that same name.
        if (poiType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(poiType.name)
        }
        // writeValue chooses the encoding from the runtime type of device and writes a null marker
        // when device is absent.
        out.writeValue(device)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DevicePairedResult> = DevicePairedResultCreator()
    }
}
