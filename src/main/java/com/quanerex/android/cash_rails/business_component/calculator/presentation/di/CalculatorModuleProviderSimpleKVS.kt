/*
 * Creates a new SimpleKVS for CalculatorModule.providerTeamId on every call, with false as its
 * second argument.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

internal object CalculatorModuleProviderSimpleKVS : () -> SimpleKVS {

    override fun invoke(): SimpleKVS {
        return SimpleKVS(
            CalculatorModule.providerTeamId,
            false,
        )
    }
}
