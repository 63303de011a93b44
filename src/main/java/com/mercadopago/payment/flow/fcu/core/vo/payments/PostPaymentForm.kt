/*
 * Holds the fields of a payment post body. Every property is mutable, keyed by its SerializedName
 * and null by default, except installments, which defaults to 0, and doNotCheckDuplicates, which
 * defaults to false. Some Kotlin names differ from their keys: reason goes out as description,
 * cardTokenId as token, cardIssuerId as issuer_id, and firstSix and lastFour as first_six_digits
 * and last_four_digits. The BigDecimal amounts pass through Gson as decimal text, so 10.50 comes
 * back as 10.50 with its scale kept.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.entities_fcu.data.Processor
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import com.mercadopago.payment.flow.fcu.core.vo.PointOfInteraction
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import java.math.BigDecimal

/**
 * The body of a payment post: what is paid (amount, currency, description, cart), with which card
 * (payment method, token, bin, installments, reading data), where (site, point of sale, store,
 * location, reader), and the integrator's data (attempt, sponsor, reference, notification url).
 */
data class PostPaymentForm(
    @SerializedName("transaction_amount") var amount: BigDecimal? = null,
    @SerializedName("currency_id") var currencyId: String? = null,
    @SerializedName("description") var reason: String? = null,
    @SerializedName("payment_method_id") var paymentMethodId: String? = null,
    @SerializedName("installments") var installments: Int = 0,
    @SerializedName("installments_scheme") var installmentsScheme: String? = null,
    @SerializedName("token") var cardTokenId: String? = null,
    @SerializedName("issuer_id") var cardIssuerId: Long? = null,
    @SerializedName("tag") var tag: String? = null,
    @SerializedName("bin") var bin: String? = null,
    @SerializedName("first_six_digits") var firstSix: String? = null,
    @SerializedName("last_four_digits") var lastFour: String? = null,
    @SerializedName("trx_id") var trxId: String? = null,
    @SerializedName("site_id") var siteId: String? = null,
    @SerializedName("pos_id") var posId: Long? = null,
    @SerializedName("store_id") var storeId: Long? = null,
    @SerializedName("cart_id") var cartId: Long? = null,
    @SerializedName("cart") var cart: List<Any>? = null,
    @SerializedName("discount") var discount: Any? = null,
    @SerializedName("buyer_document") var buyerDocument: Document? = null,
    @SerializedName("location") var location: Location? = null,
    @SerializedName("financing_cost") var financingCost: String? = null,
    @SerializedName("financing_rate") var financingRate: Int? = null,
    @SerializedName("transaction_data") var transactionData: TransactionData? = null,
    @SerializedName("processor") var processor: Processor? = null,
    @SerializedName("point_of_interaction") var pointOfInteraction: PointOfInteraction? = null,
    @SerializedName("tip_amount") var tipAmount: BigDecimal? = null,
    @SerializedName("total_amount") var totalAmount: BigDecimal? = null,
    @SerializedName("financing_fee_amount") var financingFeeAmount: BigDecimal? = null,
    @SerializedName("do_not_check_duplicates") var doNotCheckDuplicates: Boolean = false,
    @SerializedName("integration") var integration: String? = null,
    @SerializedName("external_reference") var externalReference: String? = null,
    @SerializedName("payment_attempt") var paymentAttempt: Long? = null,
    @SerializedName("sponsor_id") var sponsorId: Long? = null,
    @SerializedName("notification_url") var notificationUrl: String? = null,
    @SerializedName("payer_email") var payerEmail: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Writes the form as one JSON string with the default Gson, which leaves null fields out,
    // while the non-null installments and doNotCheckDuplicates are written every time. Because
    // cart and discount are typed Any, they come back from CREATOR as Gson's generic maps, lists,
    // strings, doubles and booleans. Code that reads them after a parcel round trip therefore
    // cannot cast them to the classes that were put in.
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostPaymentForm> = JsonParcelCreator(PostPaymentForm::class.java)
    }
}
