/*
 * Holds a summary card: a header, a total amount, an optional list of detail amounts, a required
 * primary button and an optional secondary button. It stores them in an Android Parcel. Each
 * nested entity is written inline by its own writeToParcel, with no class name, and read back
 * through its CREATOR, so each read must expect the exact type at that position. Each nullable
 * part is preceded by a presence flag.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.CardButton
import com.quanerex.android.credits.merchant.administrator.model.entities.CardHeader
import com.quanerex.android.credits.merchant.administrator.model.entities.ItemAmount
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@ComponentType(type = "summary_card")
@Model
data class SummaryCard(
        val header: CardHeader,
        val totalAmount: ItemAmount,
        val summaryDetail: List<ItemAmount>?,
        val primaryAction: CardButton,
        val secondaryAction: CardButton?) : Parcelable {
    /**
     * The write order is header, total, detail flag with count and items, primary button, then
     * secondary flag and button. createFromParcel follows this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, 0)
        totalAmount.writeToParcel(dest, 0)
        if (summaryDetail != null) {
            with(summaryDetail) {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach {
                    it.writeToParcel(dest, 0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        primaryAction.writeToParcel(dest, 0)
        if (secondaryAction != null) {
            dest.writeInt(1)
            secondaryAction.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryCard> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SummaryCard> {
        override fun createFromParcel(source: Parcel): SummaryCard {
            return SummaryCard(with(source) {CardHeader.CREATOR.createFromParcel(this) },
                    with(source) {ItemAmount.CREATOR.createFromParcel(source) },
                    with(source) {
                        // A null detail list writes only 0, so the next read goes straight to the
                        // primary button. Three details write 1, 3 and then three amounts.
                        if (readInt() != 0) {
                            val size = readInt()
                            val list = ArrayList<ItemAmount>(size)
                            repeat(size) {
                                list.add(ItemAmount.CREATOR.createFromParcel(source))
                            }
                            list
                        } else { null }
                    },
                    with(source) { CardButton.CREATOR.createFromParcel(source) },
                    source.run { if (readInt() != 0) CardButton.CREATOR.createFromParcel(source) else null })
        }

        override fun newArray(size: Int): Array<SummaryCard?> {
            return arrayOfNulls(size)
        }
    }


}
