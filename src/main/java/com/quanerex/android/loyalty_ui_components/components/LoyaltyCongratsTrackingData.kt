/*
 * Declares nullable tracking values for a congratulations screen: level, screen type, type and a
 * Boolean flag.
 */
package com.quanerex.android.loyalty_ui_components.components

import androidx.annotation.Keep

@Keep
interface LoyaltyCongratsTrackingData {
    val level: Int?
    val screenType: String?
    val type: String?
    val isMeliPlus: Boolean?
}
