/*
 * Models a floating footer with a title, a final amount label, an amount with its currency id, a
 * background colour and an accept-loan button. writeToParcel writes these to a Parcel in
 * declaration order, and CREATOR rebuilds the footer by reading them in that same order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.math.BigDecimal

@Model
@ComponentUiType(uiType = "floating_footer_component")
data class FloatingFooterComponent(
    val title: String,
    val finalAmountLabel: String,
    val creditsPrepeFinalAmountKey: BigDecimal,
    val currencyId: String,
    val backgroundColor: String,
    val acceptLoanAction: ButtonComponent
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(finalAmountLabel)
        // The BigDecimal goes through Java serialization, which keeps its exact digits and scale
        // instead of rounding it to a double.
        dest.writeSerializable(creditsPrepeFinalAmountKey)
        dest.writeString(currencyId)
        dest.writeString(backgroundColor)
        // The button's fields come last, so any field added later has to be written and read after
        // them.
        acceptLoanAction.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingFooterComponent> =
            FloatingFooterComponentCreator()
    }
}
