/*
 * Carries one contact's identity, favorite and suggested flags, options and display text, together
 * with the origin of the action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import java.util.HashMap

/**
 * Each instance built without extraData gets its own empty HashMap, because Kotlin evaluates a
 * default argument on every call.
 */
data class ActionSharedData(
    val id: String,
    val isFavorite: Boolean,
    val options: ProfileItem.Options,
    val origin: OriginAction,
    val name: String,
    val isSuggested: Boolean,
    val extraData: HashMap<String, String> = hashMapOf(),
    val initials: String
)
