/*
 * Parcelable set of six alignment and centering flags, all false by default. writeToParcel writes
 * each flag as one byte. The creator rebuilds an instance through the parcel constructor, which
 * reads the bytes back in the same order.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AlignConfigurationModel() : Parcelable {
    var alignBottom: Boolean = false
    var alignTop: Boolean = false
    var alignRight: Boolean = false
    var alignLeft: Boolean = false
    var centerHorizontal: Boolean = false
    var centerVertical: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlignConfigurationModel> = AlignConfigurationModelCreator()
    }

    /**
     * This delegates to this() first and then overwrites all six defaults. Any nonzero byte counts
     * as true, so a byte of 2 would also read as true. The read order must stay identical to
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        alignBottom = parcel.readByte() != 0.toByte()
        alignTop = parcel.readByte() != 0.toByte()
        alignRight = parcel.readByte() != 0.toByte()
        alignLeft = parcel.readByte() != 0.toByte()
        centerHorizontal = parcel.readByte() != 0.toByte()
        centerVertical = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag takes one byte, 1 for true and 0 for false, so the model occupies six bytes in
        // total.
        parcel.writeByte((if (alignBottom) 1 else 0).toByte())
        parcel.writeByte((if (alignTop) 1 else 0).toByte())
        parcel.writeByte((if (alignRight) 1 else 0).toByte())
        parcel.writeByte((if (alignLeft) 1 else 0).toByte())
        parcel.writeByte((if (centerHorizontal) 1 else 0).toByte())
        parcel.writeByte((if (centerVertical) 1 else 0).toByte())
    }

    override fun describeContents() = 0

    class AlignConfigurationModelCreator : Parcelable.Creator<AlignConfigurationModel> {
        override fun createFromParcel(parcel: Parcel) = AlignConfigurationModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlignConfigurationModel?>(size)
    }
}
