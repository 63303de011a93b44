/*
 * Parcelable share payload (icon id, subject, message and optional tracking data) written to a
 * Parcel in a fixed order.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.Tracks

@Model
@Keep
data class ShareComponent(
    val iconId: String?,
    val subject: String?,
    var message: String?,
    val track: Tracks?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(iconId)
        writeString(subject)
        writeString(message)
        // The nullable Tracks gets a 0/1 presence int first; when it is 1, Tracks writes its own
        // fields into the same parcel with the same flags.
        if (track == null) {
            writeInt(0)
        } else {
            writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ShareComponentCreator()
    }
}
