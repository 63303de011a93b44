/*
 * Both enums travel by name behind a presence flag. A 0 flag gives null; otherwise the string is
 * read and matched with valueOf, which throws IllegalArgumentException for a name that matches no
 * constant. The other fields are plain nullable strings.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ActionComponentStyle

/**
 * Reads a ButtonComponent back from a parcel, in the order ButtonComponent.writeToParcel writes it.
 */
class ButtonComponentCreator : Parcelable.Creator<ButtonComponent> {
    override fun createFromParcel(parcel: Parcel): ButtonComponent {
        return ButtonComponent(
            action = parcel.readString(),
            target = parcel.readString(),
            actionStyle = if (parcel.readInt() == 0) null else ActionComponentStyle.valueOf(parcel.readString()!!),
            icon = parcel.readString(),
            buttonHierarchy = if (parcel.readInt() == 0) null else AndesButtonHierarchy.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<ButtonComponent?> = arrayOfNulls(size)
}
