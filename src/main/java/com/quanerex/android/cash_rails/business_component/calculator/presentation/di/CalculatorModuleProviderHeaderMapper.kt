/*
 * Builds a new HeaderMapper on every call, passing CalculatorModule.providerHeaderButtonMapper as
 * its only dependency.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderMapper

internal object CalculatorModuleProviderHeaderMapper : () -> HeaderMapper {

    override fun invoke(): HeaderMapper {
        return HeaderMapper(
            CalculatorModule.providerHeaderButtonMapper
        )
    }
}
