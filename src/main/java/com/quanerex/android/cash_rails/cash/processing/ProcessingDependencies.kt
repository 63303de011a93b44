/*
 * Groups the data sources and preference stores that the QR processing flow needs. Each one
 * defaults to the instance exposed by the Redbanc, Tecban or Calculator DI holders.
 */
package com.quanerex.android.cash_rails.cash.processing

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData
import com.quanerex.android.cash_rails.business_component.processing.data.source.ProcessingDataSource
import com.quanerex.android.cash_rails.cashout.redbanc.di.RedbancDi
import com.quanerex.android.cash_rails.cashout.tecban.di.TecbanDi

/**
 * Kotlin evaluates each default when the constructor is called without that argument, so callers
 * can pass other instances for any subset of the parameters.
 */
class ProcessingDependencies(
    val qrProcessingRedbancDataSource: ProcessingDataSource = RedbancDi.qrProcessingDataSource,
    val qrProcessingTecbanDataSource: ProcessingDataSource = TecbanDi.qrProcessingDataSource,
    val calculatorPreference: CalculatorPreferences = CalculatorDi.preferenceRepository,
    val consistencyValidatorRepository: ConsistencyValidatorData = CalculatorDi.consistencyValidatorRepository
)
