package com.mercadopago.android.cashin.seller.v2.domain.models.datastate

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel

/**
 * State of the seller's create-cashin request, as the review-and-confirm and delay screens observe
 * it. Not sealed: each screen handles only the outcomes it can receive (the delay screen has no
 * redirect branches, the review screen no plain success branch).
 */
abstract class CreateCashinDataState

/** The request is in flight. */
object CreateCashinLoadingState : CreateCashinDataState()

/** The cash-in was created; the delay screen hands the result back to its caller. */
object CreateCashinSuccessState : CreateCashinDataState()

/** Created, and the backend answered with a successful redirect. */
object CreateCashinRedirectSuccessState : CreateCashinDataState()

/** Created, and the backend answered with a pending redirect. */
object CreateCashinRedirectPendingState : CreateCashinDataState()

/** The backend answered with a failed redirect. */
object CreateCashinRedirectErrorState : CreateCashinDataState()

/**
 * The backend answered with status ERROR; [errorMessageKey] is the crowding key of the text to
 * show, null when the backend sent none.
 */
data class CreateCashinErrorState(val errorMessageKey: String?) : CreateCashinDataState()

/** The request failed (exception or empty response); [error] goes to the error handler. */
data class CreateCashinExceptionState(val error: CashinErrorModel) : CreateCashinDataState()
