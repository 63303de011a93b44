/*
 * Holds the calculator's shared dependencies as process-wide properties delegated to lazy, each
 * built by its provider on first read and reused afterwards.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import android.content.SharedPreferences
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderButtonMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.ValidationMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Process-wide calculator dependencies. Each is built by its provider on first read and shared
 * afterwards.
 */
internal object CalculatorModule {
    /**
     * lazy without a mode is synchronized, so each instance is built once even when first read
     * from several threads. A provider that throws leaves the property unset, and the next read
     * tries again.
     */
    val provideSharedPreferences: SharedPreferences by lazy(CalculatorModuleProvideSharedPreferences)
    val providerCalculatorPreference: CalculatorPreferences by lazy(CalculatorModuleProviderCalculatorPreference)
    val providerTeamId: TeamId by lazy(CalculatorModuleProviderTeamId)
    val providerSimpleKVS: SimpleKVS by lazy(CalculatorModuleProviderSimpleKVS)
    val providerConsistencyValidatorLocalDataSource: ConsistencyValidatorLocalDataSource by
        lazy(CalculatorModuleProviderConsistencyValidatorLocalDataSource)
    val providerHeaderButtonMapper: HeaderButtonMapper by lazy(CalculatorModuleProviderHeaderButtonMapper)
    /**
     * The prefixes differ (provide, provider, none), but every property here works the same way.
     */
    val validationMapper: ValidationMapper by lazy(CalculatorModuleValidationMapper)
}
