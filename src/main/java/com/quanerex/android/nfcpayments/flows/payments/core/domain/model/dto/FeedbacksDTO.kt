package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * This model is related to the feedbacks that the payment result
 * has.
 * @property types Feedbacks types in which each type is uniquely identified.
 */
@Model
data class FeedbacksDTO(
    val types: FeedbacksTypeDTO?
): Serializable
