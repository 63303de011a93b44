package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.local.storage.catalog.TeamId
import kotlin.jvm.functions.Function0

internal object ProviderTeamId : Function0<TeamId> {
    /**
     * The cash-rails team id ("cashRailsId") of CommonsModule; team ids match by identity, so the
     * one instance is shared.
     */
    override fun invoke() = CommonsModule.teamId
}
