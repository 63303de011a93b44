/*
 * Pairs an optional title with an optional list of profile items as one parameter value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

data class PreviewParams(
    val title: String?,
    val contacts: List<ProfileItem>?
)
