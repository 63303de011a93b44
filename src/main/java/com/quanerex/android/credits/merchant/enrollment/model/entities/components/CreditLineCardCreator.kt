/*
 * Reads a CreditLineCard from a Parcel in exactly the order CreditLineCard.writeToParcel wrote it:
 * the int, five required strings, a counted block of key and component pairs, then two optional
 * strings.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.fluxclient.model.entities.components.Component

class CreditLineCardCreator : Parcelable.Creator<CreditLineCard> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): CreditLineCard {
        val outputValue = source.readInt()
        // These five strings are asserted non-null; if one is null, the read throws and no card is
        // built.
        val output = source.readString()!!
        val topTitle = source.readString()!!
        val topDescription = source.readString()!!
        val bottomTitle = source.readString()!!
        val bottomDescription = source.readString()!!

        // The count decides how many pairs follow; for example, 2 means two rounds of a string
        // read followed by a component read.
        val componentCount = source.readInt()
        // Entries are kept exactly as read, null keys and values included
        val components = HashMap<String?, Component?>(componentCount)

        repeat(componentCount) {
            val key = source.readString()
            val component = source.readParcelable<Component>(CreditLineCard::class.java.classLoader)
            components[key] = component
        }

        // These two are read without an assertion because category and iconCard are nullable.
        val category = source.readString()
        val iconCard = source.readString()

        return CreditLineCard(
            outputValue,
            output,
            topTitle,
            topDescription,
            bottomTitle,
            bottomDescription,
            components as HashMap<String, Component>,
            category,
            iconCard
        )
    }

    override fun newArray(size: Int): Array<CreditLineCard?> {
        return arrayOfNulls(size)
    }
}
