/*
 * Bundles a footer list, an action bar, dropdown options and an AmountField into one Parcelable.
 * writeToParcel writes the four parts in order, and CREATOR reads them back in the same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBar

@Model
@ComponentUiType(uiType = "amount_input")
data class AmountInput(
    val footer: ComponentList,
    val action_bar: ActionBar,
    val dropdown_options: DropdownOptionsFTL,
    val amount_field: AmountField,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            footer.writeToParcel(dest, flags)
            // Only the action bar goes through writeParcelable, so its class is stored with it. It
            // is read back with AmountInput's class loader. The other three parts are written
            // inline and rebuilt by their own CREATORs.
            writeParcelable(action_bar, flags)
            dropdown_options.writeToParcel(dest, flags)
            // amount_field is written last. Its bytes end with the flag markers from writeIf, so
            // any new field must come after them on both sides.
            amount_field.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmountInput> = object : Parcelable.Creator<AmountInput> {
            override fun createFromParcel(parcel: Parcel) = AmountInput(
                ComponentList.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<ActionBar>(AmountInput::class.java.classLoader)!!,
                DropdownOptionsFTL.CREATOR.createFromParcel(parcel),
                AmountField.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<AmountInput>(size)
        }
    }
}
