/*
 * Holds a text, a list of offers and an output string as a Parcelable. The offer list is flattened
 * to a count followed by each offer written inline. createFromParcel reads the count and rebuilds
 * that many offers before reading output.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.OfferComponent
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "amount_selector")
data class AmountSelector(
    val text: String,
    val offers: List<OfferComponent>,
    val output: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // Size first, then each offer without a null marker
            writeInt(offers.size)
            offers.forEach { it.writeToParcel(dest, flags) }
            writeString(output)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmountSelector> = object : Parcelable.Creator<AmountSelector> {
            override fun createFromParcel(parcel: Parcel): AmountSelector {
                val text = parcel.readString()!!
                // The count alone decides how many offers are read. With size 2, two offers are
                // read and then output. With size 0, the list stays empty and output is read next.
                val size = parcel.readInt()
                // The list is created with the known size as its capacity, so adding offers does
                // not grow it.
                val offers = ArrayList<OfferComponent>(size)
                for (i in 0 until size) {
                    offers.add(OfferComponent.CREATOR.createFromParcel(parcel))
                }
                val output = parcel.readString()!!
                return AmountSelector(text, offers, output)
            }

            override fun newArray(size: Int) = arrayOfNulls<AmountSelector>(size)
        }
    }
}
