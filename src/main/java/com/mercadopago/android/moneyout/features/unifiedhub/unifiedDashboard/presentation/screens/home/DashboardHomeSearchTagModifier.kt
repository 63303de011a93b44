/*
 * Tags a modifier for tests with the search id taken from the dashboard header in the current home
 * state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.mercadopago.android.moneyout.commons.extensions.ModifierExtensions

internal class DashboardHomeSearchTagModifier(
    private val currentState: State<HomeState>
) : Function1<Modifier, Modifier> {
    public override operator fun invoke(modifier: Modifier): Modifier {
        // If dashboard, header, search or id is null, an empty string becomes the tag.
        return ModifierExtensions.withTestTag(modifier, homeStateOf(currentState).dashboard?.header?.search?.id ?: "")
    }
}
