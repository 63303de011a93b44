/*
 * Copies a recent-contacts config response into its DTO form field by field, converting each
 * nested object into its matching DTO type. Any absent optional object stays null in the result
 * instead of being filled with defaults.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.mapper

import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.ActionDto2
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.CoachMarkDto2
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.FloatingButtonDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.IconDto2
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.NavBarDto2
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.TrackDto2

internal fun RecentContactsConfigResponse.toRecentContactsConfig(
): RecentContactsConfigDto {
    val floatingButtonDto = floatingButton?.let {
        // Each nested let shadows it, so here it is the floating button's action, and below it is
        // that action's icon or track.
        val actionDto = it.action?.let {
            val iconDto = it.icon?.let {
                IconDto2(type = it.type, value = it.value)
            }
            val trackDto = it.track?.let {
                TrackDto2(path = it.path, type = it.type, extraData = it.extraData)
            }
            // The icon and track are mapped separately, so a missing icon still keeps the deeplink
            // and track.
            ActionDto2(icon = iconDto, deeplink = it.deeplink, track = trackDto)
        }
        FloatingButtonDto(title = it.title, action = actionDto)
    }

    return RecentContactsConfigDto(
        coachMarks = coachMarks?.map { mark ->
            CoachMarkDto2(
                componentId = mark.componentId,
                title = mark.title,
                description = mark.description,
                buttonText = mark.buttonText
            )
        },
        title = title,
        navBar = navBar?.let { NavBarDto2(title = it.title, backButtonAccessibilityText = it.backButtonAccessibilityText) },
        floatingButton = floatingButtonDto,
        track = track?.let {
            // Builds the screen-level track the same way as the action's track above.
            TrackDto2(path = it.path, type = it.type, extraData = it.extraData)
        }
    )
}
