/*
 * Nullable configuration for the recent contacts screen, as returned by
 * RecentContactsService.getConfig.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class RecentContactsConfigDto(
    val coachMarks:     List<CoachMarkDto2>?,
    val title:          String?,
    val navBar:         NavBarDto2?,
    val floatingButton: FloatingButtonDto?,
    val track:          TrackDto2?,
)
