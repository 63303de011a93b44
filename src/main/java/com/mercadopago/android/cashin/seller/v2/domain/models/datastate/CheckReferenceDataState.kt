package com.mercadopago.android.cashin.seller.v2.domain.models.datastate

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo

/**
 * State of the delay screen's check of the payer's review-and-confirm (polled while the backend
 * answers PENDING).
 */
sealed class CheckReferenceDataState

/** The check is in flight or still pending. */
object CheckRycLoadingState : CheckReferenceDataState()

/** The payer confirmed; the screen goes on to create the cash-in. */
object CheckRycSuccessState : CheckReferenceDataState()

/** The backend answered ERROR; [feedbackInfo] holds the texts of the feedback screen, if sent. */
data class CheckRycErrorState(val feedbackInfo: FeedbackInfo?) : CheckReferenceDataState()

/** The check failed with an exception; [error] goes to the error handler. */
data class CheckRycExceptionState(val error: CashinErrorModel) : CheckReferenceDataState()
