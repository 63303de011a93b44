/*
 * Holds a card component's data: nested title, payment, check-list and footer data plus three
 * color strings. It flattens that data into an Android Parcel. writeToParcel writes the fields in
 * a fixed order. Each nullable nested object is preceded by an int flag, 0 for null and 1 for
 * present, and the list also carries its size before its items. The CREATOR built by
 * CongratsInsurtechCardComponentCreator rebuilds the object, so it has to read everything back in
 * this same order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.credits.pl.model.dto.components.data.PaymentData
import com.quanerex.android.credits.pl.model.dto.components.data.SimpleRowData
import com.quanerex.android.credits.pl.model.dto.components.data.TextData
import com.quanerex.android.credits.pl.model.dto.components.data.TitleData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "congrats_insurtech_card_component")
data class CongratsInsurtechCardComponent(

    /**
     * The congrats insurtech card title header.
     */
    val titleHeader: TitleData?,

    /**
     * The congrats insurtech card payment.
     */
    val payment: PaymentData?,

    /**
     * The congrats insurtech card check list.
     */
    val checkList: ArrayList<SimpleRowData>?,

    /**
     * The congrats insurtech card title footer.
     */
    val titleFooter: TextData?,

    /**
     * The congrats insurtech card border color.
     */
    val borderColor: String?,

    /**
     * The congrats insurtech card internal background color.
     */
    val internalBackgroundColor: String?,

    /**
     * The congrats insurtech card external background color.
     */
    val externalBackgroundColor: String?

) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null titleHeader writes only the 0 flag, and the next value in the parcel is then
            // the payment flag.
            if (titleHeader == null) {
                writeInt(0)
            } else {
                writeInt(1)
                titleHeader.writeToParcel(dest, flags)
            }

            if (payment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                payment.writeToParcel(dest, flags)
            }

            if (checkList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, three rows write 1, then 3, then the three row payloads. An empty
                // list writes 1 then 0 and no rows, which keeps it distinct from a null list,
                // which writes only 0.
                writeInt(checkList.size)
                checkList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

            if (titleFooter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                titleFooter.writeToParcel(dest, flags)
            }

            // These nullable strings need no presence flag because Parcel.writeString records null
            // itself.
            writeString(borderColor)
            writeString(internalBackgroundColor)
            writeString(externalBackgroundColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsInsurtechCardComponent> = CongratsInsurtechCardComponentCreator()
    }
}
