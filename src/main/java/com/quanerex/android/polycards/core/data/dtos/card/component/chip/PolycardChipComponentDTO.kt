/*
 * Wraps one optional PolycardChipDTO as a card component. It parcels a 0/1 presence flag and, for
 * 1, the chip's full field sequence, which ParcelCreator replays through PolycardChipDTO.CREATOR.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.chip

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardChipComponentDTO(
    val chip: PolycardChipDTO? = null
) : PolycardComponentDTO() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardChipComponentDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(chip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chip.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PolycardChipComponentDTO> {
        /**
         * Any nonzero flag counts as present here, which keeps the reader in step with
         * writeToParcel, since writeToParcel only ever writes 0 or 1.
         */
        override fun createFromParcel(parcel: Parcel): PolycardChipComponentDTO = PolycardChipComponentDTO(
            if (parcel.readInt() == 0) null else PolycardChipDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PolycardChipComponentDTO?> = arrayOfNulls(size)
    }
}
