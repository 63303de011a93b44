/*
 * Wraps a list of pricing entities so it can be passed by Java serialization or Android Parcel.
 * The parcel layout is the list size as an int, followed by each entity's own parcel record in
 * list order; an empty list writes just 0.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
public data class StartPaymentAutomaticPixConfigurationData(
    val entities: List<StartPaymentAutomaticPixPricingEntityData>,
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count comes first because the reader needs it to know how many entities to
            // rebuild; two entities give 2 followed by both records.
            writeInt(entities.size)
            entities.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        private const val serialVersionUID = 7677910843756785082L

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<StartPaymentAutomaticPixConfigurationData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StartPaymentAutomaticPixConfigurationData(
                entities = List(readInt()) { StartPaymentAutomaticPixPricingEntityData.CREATOR.createFromParcel(this) },
            )
        }

        override fun newArray(size: Int): Array<StartPaymentAutomaticPixConfigurationData?> = arrayOfNulls(size)
    }
}
