package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The review-and-confirm screen of a dollar MEP transfer, as the server sends it inside
 * ReviewAndConfirmResponse.response: header texts, the collector card, the body card (amount,
 * payment method, calendar), the continue button, an optional banner and the reauth data the
 * transfer needs.
 *
 * Parcel layout: each section as a nullable Parcelable, in constructor order.
 */
@Model
@Keep
data class TransferCheckoutRyCResponse(
    @SerializedName("screen") val screen: Screen? = null,
    @SerializedName("back_button") val backButton: BackButton? = null,
    @SerializedName("collector_card") val collectorCard: CollectorCard? = null,
    @SerializedName("body_card") val bodyCard: BodyCard? = null,
    @SerializedName("continue_button") val continueButton: ContinueButton? = null,
    @SerializedName("info_banner") val infoBanner: InfoBanner? = null,
    @SerializedName("reauth") val reauth: Reauth? = null
) : Parcelable {

    @Keep
    @Parcelize
    data class Screen(@SerializedName("title") val title: String? = null) : Parcelable

    @Keep
    @Parcelize
    data class BackButton(
        @SerializedName("accessibility_text") val accessibilityText: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class CollectorCard(@SerializedName("collector") val collector: Header? = null) : Parcelable

    /**
     * The collector shown on the card. collectorId is the receiver sent with the transfer.
     */
    @Keep
    @Parcelize
    data class Header(
        @SerializedName("collector_id") val collectorId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("bank") val bank: String? = null,
        @SerializedName("account") val account: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("accessibility_text") val accessibilityText: String? = null
    ) : Parcelable

    /**
     * type "initials" shows value as text; any other type loads value as an image.
     */
    @Keep
    @Parcelize
    data class Icon(
        @SerializedName("value") val value: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("size") val size: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("accessibility_text") val accessibilityText: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class BodyCard(
        @SerializedName("amount") val amount: Amount? = null,
        @SerializedName("payment_method") val paymentMethod: PaymentMethod? = null,
        @SerializedName("calendar") val calendar: Calendar? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Amount(
        @SerializedName("title") val title: String = "",
        @SerializedName("text") val text: String? = null,
        @SerializedName("action") val action: Action? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("accessibility_text") val accessibilityText: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Action(
        @SerializedName("text") val text: String? = null,
        @SerializedName("deeplink") val deeplink: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class PaymentMethod(
        @SerializedName("title") val title: String? = null,
        @SerializedName("detail") val detail: List<Detail>? = null,
        @SerializedName("icon") val icon: Icon? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Detail(@SerializedName("title") val title: String? = null) : Parcelable

    /**
     * Present when the transfer is scheduled; informationMessage is shown as a caution message.
     */
    @Keep
    @Parcelize
    data class Calendar(
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("information_message") val informationMessage: String? = null,
        @SerializedName("accessibility_text") val accessibilityText: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class ContinueButton(
        @SerializedName("default_text") val defaultText: String? = null,
        @SerializedName("default_text_loading") val defaultTextLoading: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class InfoBanner(@SerializedName("message") val message: String? = null) : Parcelable

    /**
     * What the reauth challenge and the transfer need: operation, amount, receiver, intent and
     * product.
     */
    @Keep
    @Parcelize
    data class Reauth(
        @SerializedName("operation_id") val operationId: String? = null,
        @SerializedName("amount") val amount: BigDecimal? = null,
        @SerializedName("receiver_id") val receiverId: String? = null,
        @SerializedName("transaction_intent_id") val transactionIntentId: String? = null,
        @SerializedName("product_id") val productId: String? = null
    ) : Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(screen, flags)
        dest.writeParcelable(backButton, flags)
        dest.writeParcelable(collectorCard, flags)
        dest.writeParcelable(bodyCard, flags)
        dest.writeParcelable(continueButton, flags)
        dest.writeParcelable(infoBanner, flags)
        dest.writeParcelable(reauth, flags)
    }

    class TransferCheckoutRyCResponseCreator : Parcelable.Creator<TransferCheckoutRyCResponse> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): TransferCheckoutRyCResponse {
            val loader = TransferCheckoutRyCResponse::class.java.classLoader
            return TransferCheckoutRyCResponse(
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader)
            )
        }

        override fun newArray(size: Int): Array<TransferCheckoutRyCResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferCheckoutRyCResponse> = TransferCheckoutRyCResponseCreator()
    }
}
