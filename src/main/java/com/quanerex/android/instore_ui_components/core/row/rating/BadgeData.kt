/*
 * Mutable holder for a list of items, null until something assigns it.
 */
package com.quanerex.android.instore_ui_components.core.row.rating

class BadgeData {
    @JvmField
    var items: List<*>? = null

    companion object
}
