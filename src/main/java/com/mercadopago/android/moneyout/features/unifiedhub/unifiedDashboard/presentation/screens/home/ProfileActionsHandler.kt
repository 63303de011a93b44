/*
 * Turns a three-argument profile action into a call to onActions, adding the current home extras
 * as the fourth argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.commons.utils.MapUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ProfileActionsHandler(
    private val onActions: (String, Boolean, ProfileItem.Options, HashMap<String, String>) -> Unit,
    private val currentState: State,
) : (String, Boolean, ProfileItem.Options) -> Unit {

    override fun invoke(id: String, isItemExpanded: Boolean, options: ProfileItem.Options) {
        // The extras are taken from the state at call time, not at construction, so later state
        // updates are seen.
        val newExtras = MapUtils.copyWithFlags(currentHomeState(currentState).extras, allowOverride = true, removeOnNull = false)
        onActions(id, isItemExpanded, options, newExtras)
    }
}
