/*
 * Wraps the options callback in a class implementing the same three-argument function type,
 * passing every call through unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ProfileOptionsClickHandler(
    val onActions: (id: String, options: ProfileItem.Options, isMyself: Boolean) -> Unit,
) : (String, ProfileItem.Options, Boolean) -> Unit {
    override fun invoke(id: String, options: ProfileItem.Options, isMyself: Boolean) = onActions(id, options, isMyself)
}
