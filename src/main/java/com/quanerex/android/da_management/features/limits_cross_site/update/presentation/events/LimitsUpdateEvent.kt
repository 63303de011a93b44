package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.events

import com.quanerex.android.da_management.features.limits_cross_site.update.domain.models.LimitsUpdateModel

/**
 * Sealed and internal to the module. Every event carries the LimitsUpdateModel it applies to, and
 * the reauth failure also carries the error that caused it.
 */
internal sealed class LimitsUpdateEvent {

    /**
     * Re auth failure event.
     *
     * @property throwable [Throwable]
     * @property model [LimitsUpdateModel]
     */
    data class OnReAuthFailureEvent(
        val throwable: Throwable,
        val model: LimitsUpdateModel
    ) : LimitsUpdateEvent()

    /**
     * Amount validation event.
     *
     * @property model [LimitsUpdateModel]
     */
    data class AmountValidationEvent(val model: LimitsUpdateModel) : LimitsUpdateEvent()

    /**
     * Get congrats event.
     *
     * @property model [LimitsUpdateModel]
     */
    data class GetCongratsEvent(val model: LimitsUpdateModel) : LimitsUpdateEvent()
}
