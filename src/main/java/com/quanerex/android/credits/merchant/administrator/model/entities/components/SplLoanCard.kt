/*
 * Holds a loan card's two texts, an optional list of amount rows and a map of nested components
 * keyed by string, and stores them in an Android Parcel. createFromParcel reads the fields in the
 * same fixed order that writeToParcel writes them. The list is preceded by a presence flag, and
 * each collection is preceded by its element count.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.ItemAmount
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

/**
 * spl_loan_card component
 * @param primaryText card primary text
 * @param secondaryText card secondary text
 * @param components components to display, by key
 */
@ComponentType(
    type = "spl_loan_card"
)
@Model
data class SplLoanCard(
        val primaryText: String,
        val secondaryText: String,
        val rows: List<ItemAmount>?,
        val components: HashMap<String, Component>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        // Rows are laid out as 1, then the count, then each ItemAmount written by its own
        // writeToParcel. Two rows give 1, 2, row, row, and a null list gives only 0.
        if (rows != null) {
            with(rows) {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach {
                    it.writeToParcel(dest, 0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        // Each entry is written as its key followed by its value. The value goes through
        // writeParcelable, which stores the class name, so the concrete Component type can be
        // rebuilt.
        with(components) {
            dest.writeInt(size)
            forEach {entry ->
                dest.writeString(entry.key)
                dest.writeParcelable(entry.value, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplLoanCard> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SplLoanCard> {
        override fun createFromParcel(source: Parcel): SplLoanCard {
            return SplLoanCard(source.readString(),
                    source.readString(),
                    source.run {
                        // A nonzero flag means a list follows. Its count sets the size of the
                        // ArrayList and the number of ItemAmounts read.
                        if (readInt() != 0) {
                            val size = readInt()
                            val list = ArrayList<ItemAmount>(size)
                            repeat(size) {
                                list.add(ItemAmount.CREATOR.createFromParcel(source))
                            }
                            list
                        } else null
                    },
                    source.run {
                        val size = readInt()
                        val myHash = HashMap<String, Component>(size)
                        // Reads the count of key/value pairs. The map's iteration order does not
                        // matter because each key is written next to its value.
                        repeat(size) {
                            myHash[readString()] = readParcelable(SplLoanCard::class.java.classLoader)
                        }
                        myHash
                    })
        }

        override fun newArray(size: Int) = arrayOfNulls<SplLoanCard>(size)
    }
}
