/*
 * Parcelable detail block of four nullable strings (title, date, description, icon) written in
 * that order.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class IncomingDetail(
    val title: String?,
    val date: String?,
    val description: String?,
    val icon: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(date)
        writeString(description)
        writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = IncomingDetailCreator()
    }
}
