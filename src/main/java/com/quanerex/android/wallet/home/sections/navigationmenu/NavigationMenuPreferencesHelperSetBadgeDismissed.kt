/*
 * Records a navigation badge as dismissed by saving a true flag under a key built from its id.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu

internal fun NavigationMenuPreferencesHelper.setBadgeDismissed(badgeId: String) {
    // Each badge id gets its own key, so dismissing one leaves the others untouched.
    preferences
        .edit()
        .putBoolean("navigation_badge_dismissed_" + badgeId, true)
        .commit()
}
