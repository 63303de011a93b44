/*
 * Maps the backend's JSON answer to a posted payment onto mutable fields, each keyed by its
 * SerializedName. Most fields are nullable, while paymentId defaults to 0, transactionId to an
 * empty text and transactionDetails to a new TransactionDetails. Approval is decided only by
 * comparing status with STATUS_APPROVED. The object crosses a Parcel as its JSON form through
 * JsonParcels and comes back through JsonParcelCreator, so the same keys apply in the parcel.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import com.mercadopago.payment.flow.fcu.core.vo.withdraw.TransactionDetails
import java.math.BigDecimal

/**
 * The backend's answer to a posted payment: its id and status (with the detail that names a
 * rejection), the amounts, the authorization, what the processor and the reader reported, and
 * the session it belongs to.
 */
data class PaymentPostResponse(
    @SerializedName("id") var paymentId: Long = 0L,
    @SerializedName("status") var status: String? = null,
    @SerializedName("status_detail") var statusDetail: String? = null,
    @SerializedName("transaction_id") var transactionId: String = "",
    @SerializedName("transaction_amount") var amount: BigDecimal? = null,
    @SerializedName("total_paid_amount") var totalPaidAmount: BigDecimal? = null,
    @SerializedName("installments") var installments: Int? = null,
    @SerializedName("currency_id") var currencyId: String? = null,
    @SerializedName("authorization_code") var authorizationCode: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("rejection_reason") var rejectionReason: String? = null,
    @SerializedName("money_release_date") var moneyReleaseDate: String? = null,
    @SerializedName("request_signature") var requestSignature: Boolean? = null,
    @SerializedName("additional_info") var additionalInfo: AdditionalInfo? = null,
    @SerializedName("point_of_interaction") var pointOfInteraction: PointOfInteraction? = null,
    @SerializedName("transaction_details") var transactionDetails: TransactionDetails = TransactionDetails(),
    @SerializedName("product_id") var productId: String? = null,
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("meli_session_id") var meliSessionId: String? = null
) : Parcelable {

    /** Whether the payment was approved. */
    fun paymentIsApproved(): Boolean = STATUS_APPROVED == status

    override fun describeContents(): Int = 0

    /**
     * Parcels the whole response as a single JSON string. Nested AdditionalInfo,
     * PointOfInteraction and TransactionDetails travel inside that string through Gson, not
     * through their own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        // This is the exact, case-sensitive text paymentIsApproved compares against. A status of
        // "Approved" or a null status counts as not approved.
        const val STATUS_APPROVED = "approved"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPostResponse> = JsonParcelCreator(PaymentPostResponse::class.java)
    }
}
