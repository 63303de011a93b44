/*
 * Groups every screen of the payment flow under fixed JSON names, so StepsDTO reaches each scene
 * through a single field.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only posContactV2 and feedbacks are nullable. posContactV2 uses DarkSceneDTO instead of
 * SceneDTO, so it sits alongside posContact rather than replacing it.
 */
@Model data class ScenesDTO (
    @SerializedName("payment_intention") val paymentIntention: SceneDTO,
    @SerializedName("pos_contact") val posContact: SceneDTO,
    @SerializedName("pos_contact_v2") val posContactV2: DarkSceneDTO?,
    @SerializedName("waiting_payment") val waitingPayment: SceneWaitingPaymentDTO,
    @SerializedName("congrats") val congrats: CongratsDTO,
    @SerializedName("feedbacks") val feedbacks: FeedbacksDTO?
): Serializable
