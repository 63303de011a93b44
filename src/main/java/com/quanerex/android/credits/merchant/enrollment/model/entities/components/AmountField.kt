/*
 * Carries one amount-entry component as an Android Parcelable, with a fixed set of fields.
 * writeToParcel writes each field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. Nested entities are written inline by their own writeToParcel and
 * restored by their own CREATOR. The three optional flags go through the writeIf helper at the
 * bottom of the file.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.AmountFieldConstraint
import com.quanerex.android.credits.merchant.enrollment.model.entities.AmountFieldStatusText
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "amount_field")
data class AmountField(
    val output: String,
    val inputMaxLength: Double,
    val currency: Currency,
    val defaultValue: Double,
    val statusText: AmountFieldStatusText,
    val title: String,
    val constraints: AmountFieldConstraint,
    val buttonTitle: String,
    val action: Action,
    val deletePreviousNavigationStep: Boolean? = false,
    val requestFocus: Boolean? = false,
    val isConfirmButtonInitiallyEnabled: Boolean? = true,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order here and the read order in createFromParcel must match field for field.
     * Moving or adding one entry shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(output)
            writeDouble(inputMaxLength)
            // Currency, status text and constraints are written with no null marker and no class
            // name. Their CREATORs read the bytes straight back, so these fields must never be
            // null.
            currency.writeToParcel(dest, flags)
            writeDouble(defaultValue)
            statusText.writeToParcel(dest, flags)
            writeString(title)
            constraints.writeToParcel(dest, flags)
            writeString(buttonTitle)
            // Action is the one field stored with writeParcelable, which records its class. For
            // that reason it is read back with readParcelable and a class loader.
            writeParcelable(action, flags)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            writeIf(deletePreviousNavigationStep)
            writeIf(requestFocus)
            writeIf(isConfirmButtonInitiallyEnabled)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmountField> = object : Parcelable.Creator<AmountField> {
            override fun createFromParcel(parcel: Parcel) = AmountField(
                parcel.readString()!!,
                parcel.readDouble(),
                Currency.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                AmountFieldStatusText.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                AmountFieldConstraint.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable<Action>(AmountField::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<AmountField>(size)
        }
    }
}

// Writes 0 for null, otherwise 1 followed by the value as 1 or 0.
private fun Parcel.writeIf(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}
