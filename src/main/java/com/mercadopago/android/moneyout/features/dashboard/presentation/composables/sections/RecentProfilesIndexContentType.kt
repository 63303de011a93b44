/*
 * Turns a per-profile content-type function into an index lookup; an index outside items throws.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

private fun RecentProfilesIndexContentType(
    items: List<ProfileItem>,
    contentType: (ProfileItem) -> Any?
): (Int) -> Any? = { index -> contentType(items[index]) }
