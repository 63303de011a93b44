/*
 * Three states an app bar layout can be in: expanded, collapsed or idle.
 */
package com.quanerex.android.discounts.payers.vsp.domain

enum class AppBarLayoutState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
