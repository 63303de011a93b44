/*
 * Pairs profile items or phone contacts with their positions, using Kotlin's IndexedValue, which
 * holds an index and a value.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

/**
 * Every field defaults to null, so callers set only the fields that apply.
 */
data class DeleteContactData(
    val recent: IndexedValue<ProfileItem>? = null,
    val suggested: IndexedValue<ProfileItem>? = null,
    val contacts: List<IndexedValue<PhoneContactModel>>? = null
)
