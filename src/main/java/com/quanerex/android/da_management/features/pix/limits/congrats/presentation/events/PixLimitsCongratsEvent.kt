/*
 * Events that each carry a PixLimitsCongratsModel, for fetching congrats content, validating an
 * amount, or handling a failed re-authentication.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.events

import com.quanerex.android.da_management.features.pix.limits.congrats.domain.models.PixLimitsCongratsModel

sealed class PixLimitsCongratsEvent {

    data class GetCongratsEvent(val model: PixLimitsCongratsModel) : PixLimitsCongratsEvent()
    data class AmountValidationEvent(val model: PixLimitsCongratsModel) :
        PixLimitsCongratsEvent()
    /**
     * Pairs the failure's throwable with the model that was in use when re-authentication failed.
     */
    data class OnReAuthFailureEvent(val throwable: Throwable, val model: PixLimitsCongratsModel) :
        PixLimitsCongratsEvent()

}
