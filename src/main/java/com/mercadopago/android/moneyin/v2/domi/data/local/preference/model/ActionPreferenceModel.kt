/*
 * Holds an action's id, icon, deeplink and accessibility text, nested inside stored sub-range
 * data.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference.model

import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId

data class ActionPreferenceModel(
    val id: ActionId?,
    val icon: String?,
    val deeplink: DeeplinkPreferenceModel?,
    val contentDescription: String?
)
