/*
 * Badge adding no fields beyond the shared id, type and position.
 */
package com.quanerex.android.pricing_ui.model.badge

import com.quanerex.android.andesui.badge.typesealed.BadgeTypeSealed

class BadgeDot(id: String, type: BadgeTypeSealed, position: BadgePosition) :
    Badge(id, type, position)
