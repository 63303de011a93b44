package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.domain.models.delay.ResultText
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo

/** State of the payer's check of the seller's review and confirm. */
sealed interface CheckRycSellerDataState

/** The seller sent the text for the review screen ([resultText], null when absent). */
data class RycTextState(val resultText: ResultText?) : CheckRycSellerDataState

/** The check completed with [status]; [feedbackInfo] holds the feedback screen's texts, if any. */
data class RycStatusState(val status: String, val feedbackInfo: FeedbackInfo?) : CheckRycSellerDataState

/** The check failed; [error] goes to the error screen, whose retry asks again. */
data class RycErrorState(val error: CashinErrorModel) : CheckRycSellerDataState
