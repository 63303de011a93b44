/*
 * Wraps optional page data and an optional hash, and parcels each one behind a presence flag. The
 * data section comes first and the hash section second. The creator reads them in that same order
 * and hands each present part to that type's own CREATOR.
 */
package com.quanerex.android.flow_page.core.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FlowPageDTO(
    internal val data: FlowPageDataDTO? = null,
    internal val hash: HashDTO? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a missing part, and nothing follows it. A 1 is followed by the nested
        // object's own fields, written into this same parcel.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (hash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hash.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlowPageDTO> {
        override fun createFromParcel(parcel: Parcel): FlowPageDTO {
            return FlowPageDTO(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FlowPageDataDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HashDTO.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<FlowPageDTO?> = Array(size) { null }
    }
}
