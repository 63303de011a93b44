/*
 * Immutable button model in which accessibilityText and track may be null and every other field is
 * required.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class Button2(
    val action: String,
    val text: String,
    val accessibilityText: String?,
    val icon: String,
    val target: String,
    val track: TrackDomain?
) {
    /**
     * Logs label this class as ButtonDomain rather than Button2.
     */
    override fun toString(): String {
        return "ButtonDomain(action=$action, text=$text, accessibilityText=$accessibilityText, icon=$icon, target=$target, track=$track)"
    }
}
