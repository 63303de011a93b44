/*
 * Describes the "loan_card" component and lets it pass through an Android Parcel. It has a
 * required header and total amount, plus optional footer text, two optional buttons and an
 * optional list of detail amounts. writeToParcel lays the fields out in a fixed order and
 * LoanCardCreator reads them back in that same order. The companion CREATOR, which Android finds
 * by that name, only forwards to a new LoanCardCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.CardButton
import com.quanerex.android.credits.merchant.administrator.model.entities.CardHeader
import com.quanerex.android.credits.merchant.administrator.model.entities.ItemAmount
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("loan_card")
data class LoanCard(
    val footerText: String?,
    val primaryAction: CardButton?,
    val secondaryAction: CardButton?,
    val header: CardHeader,
    val totalAmount: ItemAmount,
    val cardDetail: List<ItemAmount>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(footerText)
        // Each nullable button gets a presence flag: 1 followed by the button's own fields, or a
        // lone 0, which the creator tests before it reads a button.
        primaryAction?.let { dest.writeInt(1); it.writeToParcel(dest, 0) } ?: dest.writeInt(0)
        secondaryAction?.let { dest.writeInt(1); it.writeToParcel(dest, 0) } ?: dest.writeInt(0)
        header.writeToParcel(dest, 0)
        totalAmount.writeToParcel(dest, 0)
        // A list is written as flag, count, items. Two entries become 1, 2, item, item, and a null
        // list is just 0. An empty list writes 1, 0 and reads back as an empty list, not null.
        cardDetail?.let { dest.writeInt(1); it.let { itemAmountList ->
            dest.writeInt(itemAmountList.size)
            for (i in itemAmountList) {
                i.writeToParcel(dest, 0)
            }
        }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LoanCardCreator : Parcelable.Creator<LoanCard> {
        /**
         * Reads in strict write order. header and totalAmount carry no flag, so they are always
         * read, and any change to the layout must be made on both sides.
         */
        override fun createFromParcel(parcel: Parcel): LoanCard =
            LoanCard(
                footerText = parcel.readString(),
                primaryAction = if (parcel.readInt() != 0) CardButton.CREATOR.createFromParcel(parcel) else null,
                secondaryAction = if (parcel.readInt() != 0) CardButton.CREATOR.createFromParcel(parcel) else null,
                header = CardHeader.CREATOR.createFromParcel(parcel),
                totalAmount = ItemAmount.CREATOR.createFromParcel(parcel),
                cardDetail = when {
                    parcel.readInt() != 0 -> {
                        (0 until parcel.readInt()).map { ItemAmount.CREATOR.createFromParcel(parcel) }
                    }
                    else -> null
                }
            )

        override fun newArray(size: Int): Array<LoanCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoanCard> {
        override fun createFromParcel(parcel: Parcel): LoanCard {
            return LoanCardCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<LoanCard?> {
            return arrayOfNulls(size)
        }
    }
}
