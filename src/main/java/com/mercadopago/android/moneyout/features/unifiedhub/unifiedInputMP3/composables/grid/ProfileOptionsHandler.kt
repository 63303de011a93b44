/*
 * Wraps the caller's option callback in a named function type. It passes the id, options and new
 * status on unchanged, without filtering or reordering them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ProfileOptionsHandler(
    private val onOptionSelected: (String, ProfileItem.Options, Boolean) -> Unit
) : (String, ProfileItem.Options, Boolean) -> Unit {
    override fun invoke(id: String, options: ProfileItem.Options, newStatus: Boolean) {
        onOptionSelected(id, options, newStatus)
    }
}
