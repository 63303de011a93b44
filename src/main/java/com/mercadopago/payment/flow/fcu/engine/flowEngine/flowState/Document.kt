/*
 * The mutable document pair that BuyerInformation holds; both fields start as null, and it parcels
 * through JsonParcels.write and a JsonParcelCreator for this class.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The buyer's identification document: its type and number.
 */
data class Document(
    var type: String? = null,
    var number: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        // Android reads parcelled Document objects back through this static CREATOR.
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = JsonParcelCreator(Document::class.java)
    }
}
