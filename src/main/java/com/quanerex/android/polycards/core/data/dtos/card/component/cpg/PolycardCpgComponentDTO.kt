/*
 * Wraps one optional cpg label as a card component for Android Parcel transfer. An int flag
 * precedes the label, 1 when present and 0 when null. createFromParcel must consume that flag
 * before delegating to PolycardLabelDTO's creator, mirroring writeToParcel exactly.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.cpg

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.common.label.PolycardLabelDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardCpgComponentDTO(
    val cpg: PolycardLabelDTO? = null,
) : PolycardComponentDTO() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null cpg writes only the 0 flag, so the reader skips the label and restores null.
        if (cpg != null) {
            dest.writeInt(1)
            cpg.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PolycardCpgComponentDTO> {
        override fun createFromParcel(source: Parcel): PolycardCpgComponentDTO =
            PolycardCpgComponentDTO(
                if (source.readInt() != 0) {
                    PolycardLabelDTO.createFromParcel(source)
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<PolycardCpgComponentDTO?> = arrayOfNulls(size)
    }
}
