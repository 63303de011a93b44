/*
 * Wraps one optional PolycardLabelDTO as a card component named cbt. It parcels an int flag plus,
 * when the label is set, the label's own fields, which ParcelCreator rebuilds through
 * PolycardLabelDTO.CREATOR.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.cbt

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.common.label.PolycardLabelDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardCbtComponentDTO(
    val cbt: PolycardLabelDTO? = null
) : PolycardComponentDTO() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardCbtComponentDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(cbt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cbt.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PolycardCbtComponentDTO> {
        /**
         * The flag must be read before the label, and reading 0 returns a null cbt without
         * touching the remaining data.
         */
        override fun createFromParcel(parcel: Parcel): PolycardCbtComponentDTO = PolycardCbtComponentDTO(
            if (parcel.readInt() == 0) null else PolycardLabelDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PolycardCbtComponentDTO?> = arrayOfNulls(size)
    }
}
