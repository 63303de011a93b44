/*
 * Records contacts to delete, keeping each item's position through IndexedValue.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Every field defaults to null; recent and suggested hold at most one item, while contacts can
 * hold several.
 */
data class DeleteContactData(
    val recent: IndexedValue<ProfileItem>? = null,
    val suggested: IndexedValue<ProfileItem>? = null,
    val contacts: List<IndexedValue<PhoneContactModel>>? = null
)
