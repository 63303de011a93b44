/*
 * An immutable issuer record with every field null by default, which PaymentMethod holds as
 * cardIssuer and which parcels through JsonParcels.write and a JsonParcelCreator for this class.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The bank that issued a card.
 */
data class CardIssuer(
    val id: String? = null,
    val name: String? = null,
    val labels: List<String>? = null
) : Parcelable {

    /**
     * 0 means the contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardIssuer> = JsonParcelCreator(CardIssuer::class.java)
    }
}
