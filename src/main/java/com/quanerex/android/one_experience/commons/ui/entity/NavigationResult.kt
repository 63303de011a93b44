/*
 * Closed set of three singleton outcomes that a navigation can end with.
 */
package com.quanerex.android.one_experience.commons.ui.entity

sealed class NavigationResult {
    object Dismissed : NavigationResult()

    object Completed : NavigationResult()

    object Cancelled : NavigationResult()
}
