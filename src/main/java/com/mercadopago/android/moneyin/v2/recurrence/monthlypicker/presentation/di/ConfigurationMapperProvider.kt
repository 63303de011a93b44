/*
 * Supplies a ConfigurationMapper as a Function0; each invoke call constructs a new one, which
 * takes no dependencies.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.ConfigurationMapper

internal object ConfigurationMapperProvider : Function0<ConfigurationMapper> {
    override fun invoke(): ConfigurationMapper {
        return ConfigurationMapper()
    }
}
