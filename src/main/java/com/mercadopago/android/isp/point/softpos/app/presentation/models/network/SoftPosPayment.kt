/*
 * Carries the outcome of a payment, with Gson key mappings for its snake_case fields, and parcels
 * it field by field. The id comes first and is guarded by a null check, then two booleans encoded
 * as ints surround three nullable strings.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable
import com.facetec.sdk.a0
import com.google.gson.annotations.SerializedName

data class SoftPosPayment (
        var id: Long?,
        @field:SerializedName("request_signature")
        var requestSignature: Boolean = false,
        var status: String?,
        @field:SerializedName("transaction_id")
        var transactionId: String?,
        @field:SerializedName("status_detail")
        var statusDetail: String?,
        @field:SerializedName("is_reversed")
        var isReversed: Boolean = false

) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SoftPosPayment> = SoftPosPaymentCreator()
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes only an int 0. Otherwise a0.p receives the parcel, 1 and the id, and
        // the elvis branch does not run because also returns the non-null id.
        id?.also { a0.p(out, 1, it) } ?: out.writeInt(0)
        // Booleans are stored as ints, so a true requestSignature writes 1 and a false one writes
        // 0.
        out.writeInt(if (requestSignature) 1 else 0)
        out.writeString(status)
        out.writeString(transactionId)
        out.writeString(statusDetail)
        out.writeInt(if (isReversed) 1 else 0)
    }
}
