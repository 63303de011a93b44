/*
 * Holds a title, a money amount and an optional background colour for the credits_amount_row
 * component, and writes them in that order for CreditsAmountRowCreator to read back.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_amount_row")
data class CreditsAmountRow(
    val title: TextModel,
    val creditsMoneyAmount: MoneyAmount,
    val backgroundColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // title goes through Java serialization instead of parcelling, so the reader must use
        // readSerializable and cast the result to TextModel.
        dest.writeSerializable(title)
        creditsMoneyAmount.writeToParcel(dest, flags)
        dest.writeString(this.backgroundColor)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditsAmountRow> = CreditsAmountRowCreator()
    }
}
