/*
 * Parcelable data for a floating footer, holding labels, a BigDecimal final amount, currency,
 * colour and an embedded accept-loan button written last.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.ButtonComponent
import java.math.BigDecimal

@Model
data class FloatingFooterData(
    val title: String,
    val finalAmountLabel: String,
    val creditsPlFinalAmountKey: BigDecimal,
    val currencyId: String,
    val backgroundColor: String,
    val acceptLoanAction: ButtonComponent
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(finalAmountLabel)
        // Parcel has no dedicated BigDecimal writer, so the amount goes through Java
        // serialization.
        dest.writeSerializable(creditsPlFinalAmountKey)
        dest.writeString(currencyId)
        dest.writeString(backgroundColor)
        // The button is written inline with no class name or null marker, so it must be read back
        // in place as a ButtonComponent.
        acceptLoanAction.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FloatingFooterData> = FloatingFooterDataCreator()
    }
}
