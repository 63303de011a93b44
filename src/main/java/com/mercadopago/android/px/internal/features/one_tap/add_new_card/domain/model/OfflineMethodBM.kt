/*
 * Describes an offline payment method: a required label, an optional description, its payment
 * types, and two optional display-info objects. It is written to and read from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: label,
 * description, payment types, displayInfo, then genericCardDisplayInfo.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.Text

data class OfflineMethodBM(
    val label: Text,
    val description: Text?,
    val paymentTypes: List<OfflinePaymentTypeBM>,
    val displayInfo: OfflinePaymentTypeDisplayInfoBM?,
    val genericCardDisplayInfo: GenericCardDisplayInfoBM?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // label is non-null, so it is written without a presence flag, and the reader parses it
        // directly.
        label.writeToParcel(dest, flags)
        // Each nullable field writes 0 when null, or 1 followed by the object's own parcel data.
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        // Payment types are written as a size followed by each element. Three types write 3 and
        // then three entries, while an empty list writes only 0.
        dest.writeInt(paymentTypes.size)
        paymentTypes.forEach {
            it.writeToParcel(dest, flags)
        }
        if (displayInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayInfo.writeToParcel(dest, flags)
        }
        if (genericCardDisplayInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            genericCardDisplayInfo.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfflineMethodBM> = object : Parcelable.Creator<OfflineMethodBM> {

            override fun createFromParcel(parcel: Parcel): OfflineMethodBM {
                val label: Text = Text.CREATOR.createFromParcel(parcel)
                val description: Text? = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
                // This count controls how many OfflinePaymentTypeBM entries are read. If it
                // disagreed with what the writer emitted, every later read would be shifted.
                val payTypesCount = parcel.readInt()
                val paymentTypes = ArrayList<OfflinePaymentTypeBM>(payTypesCount)
                for (i in 0 until payTypesCount) {
                    OfflinePaymentTypeBM.CREATOR.createFromParcel(parcel)
                        .let(paymentTypes::add)
                }
                val displayInfo: OfflinePaymentTypeDisplayInfoBM? =
                    if (parcel.readInt() == 0) null else OfflinePaymentTypeDisplayInfoBM.CREATOR.createFromParcel(parcel)

                val genericCardDisplayInfo: GenericCardDisplayInfoBM? =
                    if (parcel.readInt() == 0) null else GenericCardDisplayInfoBM.CREATOR.createFromParcel(parcel)

                return OfflineMethodBM(
                    label,
                    description,
                    paymentTypes,
                    displayInfo,
                    genericCardDisplayInfo
                )
            }

            override fun newArray(size: Int): Array<OfflineMethodBM?> = arrayOfNulls(size)
        }
    }
}
