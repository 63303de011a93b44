/*
 * Holds one row of a credit simulator list (installment count, amounts, display text, colors,
 * selection state, stored key/value data, optional snackbar and icon) and flattens it into an
 * Android Parcel. The field order in writeToParcel is the wire format, so the reading side must
 * consume values in exactly this sequence.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class SimulatorRowData(
    val installments: Int,
    val creditsInstallmentAmount: BigDecimal,
    val creditsFinalAmount: BigDecimal,
    val title: String,
    val installmentAmount: String,
    val installmentAmountColor: String,
    val currencyId: String,
    var isSelected: Boolean,
    val selectorColor: String,
    val backgroundColor: String,
    val toStoreData: Map<String, String>,
    val isEnabled: Boolean?,
    val snackbar: SnackbarData?,
    val icon: String?
) : BaseComponentData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(installments)
        dest.writeSerializable(creditsInstallmentAmount)
        dest.writeSerializable(creditsFinalAmount)
        dest.writeString(title)
        dest.writeString(installmentAmount)
        dest.writeString(installmentAmountColor)
        dest.writeString(currencyId)
        // Parcel has no plain boolean write here, so true is written as 1 and false as 0.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(selectorColor)
        dest.writeString(backgroundColor)
        // write each stored key/value pair
        dest.writeInt(toStoreData.size)
        val iterator = toStoreData.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            dest.writeString(entry.key as String)
            dest.writeString(entry.value as String)
        }
        // Nullable values get a presence flag first: null writes only 0, while false writes 1 then
        // 0.
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
        if (snackbar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The snackbar's fields are written inline after the flag, with no class name ahead of
            // them.
            snackbar.writeToParcel(dest, flags)
        }
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimulatorRowData> = SimulatorRowDataCreator()
    }
}
