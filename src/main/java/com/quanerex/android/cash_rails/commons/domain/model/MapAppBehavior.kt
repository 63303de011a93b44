/*
 * Pairs each of two map-app behaviors with a lowercase string value; the companion object is
 * declared but empty.
 */
package com.quanerex.android.cash_rails.commons.domain.model

enum class MapAppBehavior(val value: String) {
    NATIVE_BOTTOM_SHEET("native_bottom_sheet"),
    NAVIGATION("navigation");

    companion object
}
