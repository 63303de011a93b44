/*
 * Creates a new ValidationMapper on every call, passing the tracking mapper returned by
 * CommonsDependencies.trackMapper() when the call is made.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.ValidationMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object CalculatorModuleValidationMapper : () -> ValidationMapper {

    override fun invoke(): ValidationMapper {
        return ValidationMapper(
            CommonsDependencies.trackMapper(),
        )
    }
}
