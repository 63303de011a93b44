/*
 * Carries one optional compats label as a card component and moves it through an Android Parcel.
 * writeToParcel puts an int presence flag (1 or 0) before the label's own fields, and
 * createFromParcel reads that flag first, so both sides must keep the same order.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.compats

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.common.label.PolycardLabelDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardCompatsComponentDTO(
    val compats: PolycardLabelDTO? = null,
) : PolycardComponentDTO() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (compats != null) {
            dest.writeInt(1)
            compats.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PolycardCompatsComponentDTO> {
        /**
         * Any nonzero flag counts as present, while 0 gives a component whose compats is null.
         */
        override fun createFromParcel(source: Parcel): PolycardCompatsComponentDTO =
            PolycardCompatsComponentDTO(
                if (source.readInt() != 0) {
                    PolycardLabelDTO.createFromParcel(source)
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<PolycardCompatsComponentDTO?> = arrayOfNulls(size)
    }
}
