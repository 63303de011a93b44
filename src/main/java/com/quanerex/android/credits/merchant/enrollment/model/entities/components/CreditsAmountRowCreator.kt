/*
 * Rebuilds a CreditsAmountRow in write order: a serialized TextModel, then a MoneyAmount through
 * its own creator, then the colour string, which stays null if null was written.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.credits.ui_components.components.models.TextModel

class CreditsAmountRowCreator : Parcelable.Creator<CreditsAmountRow> {

    override fun createFromParcel(source: Parcel) =
        CreditsAmountRow(
            source.readSerializable() as TextModel,
            MoneyAmount.CREATOR.createFromParcel(source),
            source.readString()
        )

    override fun newArray(size: Int): Array<CreditsAmountRow?> {
        return arrayOfNulls(size)
    }
}
