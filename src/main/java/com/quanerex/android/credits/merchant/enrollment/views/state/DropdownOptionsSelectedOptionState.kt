/*
 * Pairs a dropdown option's label with its integer value for the current selection.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

data class DropdownOptionsSelectedOptionState(
    val label: String,
    val value: Int
)
