/*
 * Carries a simulator dropdown: an output string, its option list, a title, an icon id and a
 * payments card. It parcels them by delegating to each nested type's own writeToParcel and
 * CREATOR. No class names are written for nested objects, so the reader must know each type in
 * advance and consume fields in write order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOptionFTL
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Componente que permite generar desplegable donde se listan las opciones del simulador
 */
@ComponentUiType(uiType = "dropdown_options_ftl")
@Model
data class DropdownOptionsFTL(
    val output: String,
    val options: List<SimulatorDropdownOptionFTL>,
    val title: String,
    val icon_id: String,
    val payments_detail: PaymentsCard
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DropdownOptionsFTL> {
        override fun createFromParcel(parcel: Parcel) = DropdownOptionsFTL(
            parcel.readString(),
            mutableListOf<SimulatorDropdownOptionFTL>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(SimulatorDropdownOptionFTL.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            PaymentsCard.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<DropdownOptionsFTL?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(output)
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }
            writeString(title)
            writeString(icon_id)
            // The payments card is written last and inline, so PaymentsCard.CREATOR must be the
            // final read.
            payments_detail.writeToParcel(this, flags)
        }
    }
}
