package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.local.storage.catalog.StorageCatalog
import kotlin.jvm.functions.Function0

internal object ProviderTeamId : Function0<StorageCatalog> {
    /**
     * The catalog id is a fixed string; a different id names a different catalog.
     */
    override fun invoke() = StorageCatalog("cashRailsId")
}
