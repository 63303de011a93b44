/*
 * Lists the two tracker types, event and view, and is visible only inside this module.
 */
package com.quanerex.android.wishlists.tracks

internal enum class MeliDataTrackerType {
    MELIDATA_EVENT,
    MELIDATA_VIEW
}
