/*
 * Defines the parcelable data for a step with the "simulator" UI type. It carries the common step
 * fields plus a list of offers and a currency. writeToParcel and CREATOR must walk the fields in
 * the same order, since a Parcel holds no field names. Nested offers and the currency are written
 * and read through their own writeToParcel and CREATOR.
 */
package com.quanerex.android.credits.merchant.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import com.quanerex.android.credits.merchant.enrollment.model.entities.Offer
import com.quanerex.android.fluxclient.model.ActionUiType
import com.quanerex.android.fluxclient.model.entities.step.StepModel2
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
@ActionUiType(uiType = "simulator")
class StepDataSimulator(
        override val track: Track?,
        override val title: String?,
        override val componentOrder: List<String>?,
        override val clearNavigationStack: Boolean?,
        val offers: List<Offer>,
        val currency: Currency
) : StepModel2, Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StepDataSimulator> = object : Parcelable.Creator<StepDataSimulator> {
            // Kotlin evaluates these arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Reordering either side shifts every later value.
            override fun createFromParcel(parcel: Parcel) = StepDataSimulator(
                    parcel.readParcelable<Track>(StepDataSimulator::class.java.classLoader),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    MutableList(parcel.readInt()) { Offer.CREATOR.createFromParcel(parcel) },
                    Currency.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StepDataSimulator?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(track, flags)
        parcel.writeString(title)
        parcel.writeStringList(componentOrder)

        // A nullable Boolean takes up one or two ints. Null is written as 0. True is written as 1
        // then 1, and false as 1 then 0. createFromParcel reads the second int only when the first
        // is nonzero.
        if (clearNavigationStack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (clearNavigationStack) 1 else 0)
        }
        // The count comes first so createFromParcel knows how many offers to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(offers.size)
        offers.forEach { it.writeToParcel(parcel, flags) }
        currency.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

}
