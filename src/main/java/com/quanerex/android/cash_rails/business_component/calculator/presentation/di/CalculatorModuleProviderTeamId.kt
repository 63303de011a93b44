package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.local.storage.catalog.StorageCatalog

/**
 * Every call creates a StorageCatalog with the fixed id "cashRailsId", and changing it changes
 * which catalog the store uses.
 */
internal object CalculatorModuleProviderTeamId : () -> StorageCatalog {

    override fun invoke(): StorageCatalog {
        return StorageCatalog("cashRailsId")
    }
}
