/*
 * Turns a per-profile key function into a lookup by index, reading the profile at items[index].
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

private fun RecentProfilesIndexKey(
    items: List<ProfileItem>,
    key: (ProfileItem) -> Any
): (Int) -> Any = { index -> key(items[index]) }
