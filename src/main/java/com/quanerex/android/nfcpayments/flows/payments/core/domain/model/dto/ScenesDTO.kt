/*
 * Groups the payment flow's scenes parsed from one JSON object: payment_intention and pos_contact
 * share the SceneDTO shape, while waiting_payment and congrats each have their own type.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only feedbacks is nullable; the other four scenes are declared non-null.
 */
@Model
data class ScenesDTO(
    @SerializedName("payment_intention")
    val paymentIntention: SceneDTO,
    @SerializedName("pos_contact")
    val posContact: SceneDTO,
    @SerializedName("waiting_payment")
    val waitingPayment: SceneWaitingPaymentDTO,
    @SerializedName("congrats")
    val congrats: CongratsDTO,
    @SerializedName("feedbacks")
    val feedbacks: FeedbacksDTO?
) : Serializable
