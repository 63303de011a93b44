/*
 * Holds five optional texts for an instructions modal and writes them to a Parcel as strings, in
 * constructor order, for the CREATOR to read back.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalInstructions(val title: String?, val firstInstruction: String?, val secondInstruction: String?, val thirdInstruction: String?, val button: String?) : Parcelable {

    /**
     * No null flags are needed here, because Parcel.writeString records a null string by itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(firstInstruction)
        dest.writeString(secondInstruction)
        dest.writeString(thirdInstruction)
        dest.writeString(button)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalInstructions> = ModalInstructionsCreator()
    }
}
