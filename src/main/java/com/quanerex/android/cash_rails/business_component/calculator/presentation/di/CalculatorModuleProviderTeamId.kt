package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.local.storage.catalog.TeamId

/**
 * The cash-rails team id ("cashRailsId") of CommonsModule. Team ids match by identity, so the
 * calculator store shares the one instance instead of creating its own.
 */
internal object CalculatorModuleProviderTeamId : () -> TeamId {

    override fun invoke(): TeamId {
        return CommonsModule.teamId
    }
}
