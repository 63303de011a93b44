/*
 * Groups the texts, links and two optional nested modals for a reference screen, and flattens all
 * of them into one Parcel. Each modal is written inline through its own writeToParcel, so whatever
 * reads this parcel must take the fields in exactly this order.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Reference(val title: String?, val titleError: String?, val linkNumericCode: String?, val instructionsLabel: String?, val modalNumericCode: ModalNumericCode?, val modalInstructions: ModalInstructions?, val helpDeeplink: String?, val scrollButton: String?,
                     val errorToolbar: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(titleError)
        dest.writeString(linkNumericCode)
        dest.writeString(instructionsLabel)
        // Each modal gets a 0/1 flag because the nested writers do not mark null themselves: a
        // missing modal takes one int, and a present one takes the flag plus its strings.
        if (modalNumericCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modalNumericCode.writeToParcel(dest, flags)
        }
        if (modalInstructions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modalInstructions.writeToParcel(dest, flags)
        }
        dest.writeString(helpDeeplink)
        dest.writeString(scrollButton)
        dest.writeString(errorToolbar)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reference> = ReferenceCreator()
    }
}
