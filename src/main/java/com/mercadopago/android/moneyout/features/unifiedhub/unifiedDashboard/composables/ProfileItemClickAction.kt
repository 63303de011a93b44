/*
 * Calls onItemClick with the profile's deeplink and id when invoked, and does nothing when the
 * deeplink is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileItemClickAction(private val profile: ProfileItem, private val onItemClick: (String, String) -> Unit): Function0<Unit> {
    override fun invoke() {
        profile.deeplink?.let { deeplink ->
            onItemClick(deeplink, profile.id)
        }
    }

}
