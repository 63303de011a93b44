/*
 * Exposes an icon's badge as optional text, which IconWithNumberBadge derives from a count.
 */
package com.quanerex.android.mp3.components.image

interface IconWithBadge {
    val badge: String?
}
