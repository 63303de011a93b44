/*
 * Builds the calculator repository for a cash-out flow and picks the Redbanc or Tecban
 * implementation by feature id. The shared dependencies default to instances held by the DI
 * objects, and callers may pass others in their place. Each call to createDataSource builds a new
 * repository that carries the given payment method, feature id and flow id.
 */
package com.quanerex.android.cash_rails.cashout.commons

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorRepository
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.cashout.redbanc.data.CalculatorRedbancRepositoryImpl
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancMappers
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi
import com.quanerex.android.cash_rails.cashout.redbanc.di.RedbancDi
import com.quanerex.android.cash_rails.cashout.tecban.data.CalculatorTecbanRepositoryImpl
import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TecbanMapperBundle
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanRemoteApi
import com.quanerex.android.cash_rails.cashout.tecban.di.TecbanDi
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger

/**
 * Both implementations get the same preferences, go-to-action holder and track merger. Only the
 * remote API and the mapper depend on the provider.
 */
internal class CashoutDataFactory(

    private val tecbanApi: TecbanRemoteApi = TecbanDi.tecbanApi,
    private val redbancApi: RedbancApi = RedbancDi.redbancApi,
    private val calculatorPreference: CalculatorPreferences = CalculatorDi.calculatorPreferences,
    private val goToActionPreference: SharedPreferencesHolder = CalculatorDi.goToActionPreference,
    private val calculatorRedbancMapper: RedbancMappers = RedbancDi.localLazyRedbancMapper,
    private val calculatorTecbanMapper: TecbanMapperBundle = TecbanDi.localLazyTecbanMapper,
    private val mergeLocalTrack: MapMerger = CommonsModule.mergeLocalTrack,
) {
    fun createDataSource(
        paymentMethod: String,
        featureId: String,
        flowId: String
    ): CalculatorRepository {
        // The match is exact and case-sensitive. Only "redbanc" selects Redbanc, and any other
        // value, such as "REDBANC" or an unknown id, falls through to Tecban.
        return if (featureId == FeatureIdCashout.REDBANC.type) {
            // The arguments are positional, so their order must follow the parameter order of
            // CalculatorRedbancRepositoryImpl's constructor.
            CalculatorRedbancRepositoryImpl(
                redbancApi,
                calculatorPreference,
                goToActionPreference,
                calculatorRedbancMapper,
                mergeLocalTrack,
                paymentMethod,
                featureId,
                flowId
            )
        } else {
            // The arguments are positional here too, in the same order as the Redbanc branch apart
            // from the Tecban API and mapper.
            CalculatorTecbanRepositoryImpl(
                tecbanApi,
                calculatorPreference,
                goToActionPreference,
                calculatorTecbanMapper,
                mergeLocalTrack,
                paymentMethod,
                featureId,
                flowId
            )
        }
    }
}
