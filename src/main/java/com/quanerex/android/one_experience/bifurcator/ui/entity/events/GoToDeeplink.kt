/*
 * Describes a deeplink navigation: the target, whether to remove the current screen from the
 * stack, and an optional intent action and extras.
 */
package com.quanerex.android.one_experience.bifurcator.ui.entity.events

data class GoToDeeplink(
    val deeplink: String,
    val removeFromStack: Boolean,
    val intentAction: String? = null,
    val extras: Map<String, String>? = null
)
