/*
 * Holds a dropdown's title, an integer visibility and an icon identifier string.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

data class DropdownOptionsState(
    val title: String,
    val visibility: Int,
    val icon_id: String
)
