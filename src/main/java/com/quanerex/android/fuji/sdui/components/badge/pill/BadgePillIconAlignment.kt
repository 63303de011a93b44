/*
 * Serializable icon side; BadgePillComponent passes the icon as leading or trailing by it.
 */
package com.quanerex.android.fuji.sdui.components.badge.pill

import kotlinx.serialization.Serializable

@Serializable
enum class BadgePillIconAlignment {
    LEADING,
    TRAILING
}
