/*
 * Suspending contract that loads a nullable calculator and submits an amount with a flow id and
 * tracking, each result wrapped in NetworkResult.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

interface CalculatorRepository {
    suspend fun getCalculator(): NetworkResult<CalculatorDomain?>

    suspend fun sendAmount(
        amount: Float,
        flowId: String,
        track: TrackDomain
    ): NetworkResult<ActionDomain?>
}
