/*
 * Sends the profile's id, its favorite flag with null read as false, and its options to onActions;
 * ProfileSemantics wires it up as the options accessibility action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileOptionsClick(private val profile: ProfileItem, private val onActions: (String, Boolean, ProfileItem.Options) -> Unit): Function0<Boolean> {
    override fun invoke(): Boolean {
        profile.options?.let {
            onActions(
                profile.id,
                profile.isFavorite ?: false,
                it
            )
        }

        // True is returned even when options is null and onActions was not called.
        return true
    }

}
