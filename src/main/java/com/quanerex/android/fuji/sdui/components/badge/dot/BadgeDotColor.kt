/*
 * Serializable color choices for a badge dot, each mapped to one badge style.
 */
package com.quanerex.android.fuji.sdui.components.badge.dot

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeDotColor {
    BRAND, INFORMATIVE, POSITIVE, CAUTION, NEGATIVE, NEUTRAL
}
