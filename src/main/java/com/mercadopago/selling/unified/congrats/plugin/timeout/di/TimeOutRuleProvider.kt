/*
 * Creates a TimeOutRule that reads from the TimeOutDataSource registered in the ServiceLocator,
 * which is the same type TimeOutDataSourceProvider builds.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutDataSource
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.TimeOutRule

internal object TimeOutRuleProvider : () -> TimeOutRule {
    override fun invoke(): TimeOutRule {
        return TimeOutRule(
            timeOutDataSource = ServiceLocator.instance.get(TimeOutDataSource::class.java),
        )
    }
}
