package com.quanerex.android.congrats.model.action

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.congrats.integration.utils.deserializer.EventActionDeserializer
import kotlinx.parcelize.Parcelize

/**
 * What a FeedbackScreenAction asks the screen to do. EventActionDeserializer picks the class from
 * "event_type" (see [EventType]).
 */
@JsonAdapter(EventActionDeserializer::class)
sealed class Event : Parcelable {

    @Parcelize
    data object Finish : Event()

    @Parcelize
    data object ChooseAnotherPaymentMethod : Event()

    /**
     * Pays again with [paymentMethod].
     */
    @Parcelize
    data class RetryPayment(
        @SerializedName("payment_method") val paymentMethod: PaymentMethod,
        val type: EventType = EventType.RETRY_PAYMENT
    ) : Event()

    /**
     * Opens the high-risk remedy at [url].
     */
    @Parcelize
    data class HighRisk(
        val url: String,
        val type: EventType = EventType.HIGH_RISK
    ) : Event()

    /**
     * Handed back to the integrator with [actionCode].
     */
    @Parcelize
    data class WithActionCode(
        @SerializedName("action_code") val actionCode: String
    ) : Event()

    @Parcelize
    data object Unknown : Event()

    /**
     * The payment method a retry uses.
     */
    @Parcelize
    data class PaymentMethod(
        @SerializedName("checkout_payment_method_id") val checkoutPaymentMethodId: String? = null
    ) : Parcelable
}

/**
 * The "event_type" names, the class each is read into, and [value], the name tracked for it.
 */
enum class EventType(val typeName: String, val className: String) {
    FINISH("FINISH", Event.Finish::class.java.name),
    CHOOSE_ANOTHER_PAYMENT_METHOD("CHOOSE_ANOTHER_PAYMENT_METHOD", Event.ChooseAnotherPaymentMethod::class.java.name),
    RETRY_PAYMENT("RETRY_PAYMENT", Event.RetryPayment::class.java.name),
    HIGH_RISK("HIGH_RISK", Event.HighRisk::class.java.name),
    WITH_ACTION_CODE("WITH_ACTION_CODE", Event.WithActionCode::class.java.name),
    UNKNOWN("UNKNOWN", Event.Unknown::class.java.name);

    val value: String
        get() = typeName.lowercase()

    companion object {
        /**
         * Matches ignoring case; an unknown name reads as [UNKNOWN].
         */
        fun fromTypeName(typeName: String): EventType =
            entries.firstOrNull { it.typeName.equals(typeName, ignoreCase = true) } ?: UNKNOWN

        /**
         * The type of an event class; a class not listed reads as [UNKNOWN].
         */
        fun fromClassName(className: String): EventType =
            entries.firstOrNull { it.className == className } ?: UNKNOWN
    }
}
