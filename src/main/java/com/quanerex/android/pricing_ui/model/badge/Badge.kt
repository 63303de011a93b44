/*
 * Abstract, serializable base carrying the id, type and position shared by badge models.
 */
package com.quanerex.android.pricing_ui.model.badge

import com.quanerex.android.andesui.badge.typesealed.BadgeTypeSealed
import java.io.Serializable

abstract class Badge(val id: String?, val type: BadgeTypeSealed, val position: BadgePosition) :
    Serializable
