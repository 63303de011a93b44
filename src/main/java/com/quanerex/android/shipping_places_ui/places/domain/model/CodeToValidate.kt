/*
 * Parcelable value for a scanned or typed code, which names its flow and how it was captured.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CodeToValidate(
    val flow: String,
    val source: Source,
    val value: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flow)
        // Writes the flow, the source name and the value in that order; the source goes as text,
        // such as "BARCODE".
        out.writeString(source.name)
        out.writeString(value)
    }

    enum class Source {
        QR,
        BARCODE,
        MANUAL_INPUT
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeToValidate> = CodeToValidateCreator()
    }
}
