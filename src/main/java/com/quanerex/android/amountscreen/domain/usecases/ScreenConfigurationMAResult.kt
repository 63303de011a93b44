/*
 * Successful output of FetchScreenConfigurationMA: resolved flow, fetched model and strategy.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.AmountScreenModel

data class ScreenConfigurationMAResult(
    val flow: String,
    val amountScreenModel: AmountScreenModel,
    val strategyModel: StrategyModel
)
