/*
 * Holds one action's optional icon, deeplink and tracking data, and prints all three in its text
 * form.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class ActionDto2(
    val icon: IconDto2?,
    val deeplink: String?,
    val track: TrackDto2?
) {
    override fun toString(): String = "ActionDto(icon=$icon, deeplink=$deeplink, track=$track)"
}
