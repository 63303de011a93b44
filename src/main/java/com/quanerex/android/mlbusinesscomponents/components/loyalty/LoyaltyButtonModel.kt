/*
 * Carries a loyalty button's label and target link, either of which may be null.
 */
package com.quanerex.android.mlbusinesscomponents.components.loyalty

data class LoyaltyButtonModel(
    val target: String?,
    val label: String?
)
