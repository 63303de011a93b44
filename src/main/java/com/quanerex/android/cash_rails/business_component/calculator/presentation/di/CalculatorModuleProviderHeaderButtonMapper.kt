/*
 * Creates a new HeaderButtonMapper on every call, passing in the tracking mapper returned by
 * CommonsDependencies.trackMapper() when the call is made.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderButtonMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object CalculatorModuleProviderHeaderButtonMapper : () -> HeaderButtonMapper {

    override fun invoke(): HeaderButtonMapper {
        return HeaderButtonMapper(
            CommonsDependencies.trackMapper()
        )
    }
}
