/*
 * Parcelable text model for a congrats screen, written to a Parcel by nesting its child models.
 * Strings go straight through writeString, while each nullable nested model is preceded by a 0
 * (absent) or 1 (present) int. Whatever reads the parcel must follow the same order: title,
 * description, message, incomingDetail, primaryButton, secondaryButton, receipt, placeId.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ButtonComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.components.CashinAndesMessage
import com.mercadopago.android.cashin.payer.v2.domain.models.components.SeeMore

@Model
@Keep
data class CongratsText(
    val title: String?,
    val description: String?,
    val message: CashinAndesMessage?,
    val incomingDetail: IncomingDetail?,
    val primaryButton: ButtonComponent?,
    val secondaryButton: ButtonComponent?,
    val receipt: SeeMore?,
    val placeId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        if (message == null) {
            writeInt(0)
        } else {
            writeInt(1)
            message.writeToParcel(dest, flags)
        }
        // For example, a null message followed by a set incomingDetail yields the ints 0 and 1,
        // then the detail's four strings.
        if (incomingDetail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            incomingDetail.writeToParcel(dest, flags)
        }
        if (primaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        if (secondaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
        if (receipt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            receipt.writeToParcel(dest, flags)
        }
        // placeId defaults to null when the constructor omits it, and writeString records that
        // null as is.
        writeString(placeId)
    }

    companion object {
        @JvmField
        val CREATOR = CongratsTextCreator()
    }
}
