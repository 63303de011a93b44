/*
 * Makes the document pair Parcelable, handing writing to JsonParcels and reading to a
 * JsonParcelCreator for this class.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A person's identification document: its type and number.
 */
data class Identification(
    @SerializedName("type") var type: String? = null,
    @SerializedName("number") var number: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        // `@JvmField` makes CREATOR a static field, which Android needs in order to find it when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<Identification> = JsonParcelCreator(Identification::class.java)
    }
}
