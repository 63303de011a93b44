package com.quanerex.android.amountscreen.domain.repository

import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel

/**
 * Source of the amount screen model of a flow, built from the screen config the integrator gave.
 */
interface ScreenConfigurationRepository {

    /**
     * The model for [flowId] and [config]; a failure is returned, not thrown.
     */
    suspend fun fetchScreenConfiguration(
        config: AmountScreenConfig,
        flowId: String
    ): Result<AmountScreenModel>
}
