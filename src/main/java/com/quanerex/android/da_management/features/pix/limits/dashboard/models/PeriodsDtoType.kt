/*
 * Gives each period item kind a fixed integer id, running from 101 to 103.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

enum class PeriodsDtoType(val id: Int) {
    ACTION_BUTTON(101),
    SCHEDULE(102),
    SCHEDULE_SELECTED(103)
}
