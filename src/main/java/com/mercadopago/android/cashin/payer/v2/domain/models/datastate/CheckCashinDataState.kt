package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel

/**
 * State of the payer's check of the cash-in (polled while the backend answers PENDING). Not sealed:
 * the delay screen handles no loading branch.
 */
interface CheckCashinDataState

/** A request is in flight (the check of the cash-in, or the card of the map). */
object LoadingDataState : CheckCashinDataState, MapComponentDataState

/** The check of the cash-in failed; [error] goes to the error screen, whose retry polls again. */
data class ErrorState(val error: CashinErrorModel) : CheckCashinDataState
