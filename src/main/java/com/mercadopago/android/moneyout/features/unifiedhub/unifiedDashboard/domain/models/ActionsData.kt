/*
 * Carries one contact's id, favorite and suggested flags, options, name and initials; unlike
 * ActionSharedData it has no origin.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import java.util.HashMap

/**
 * Omitting extraData gives each instance a new empty HashMap.
 */
data class ActionsData(
    val id: String,
    val isFavorite: Boolean,
    val options: ProfileItem.Options,
    val name: String,
    val initials: String,
    val isSuggested: Boolean,
    val extraData: HashMap<String, String> = hashMapOf()
)
