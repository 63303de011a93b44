/*
 * Read-only contract for a loyalty ring's number, fill percentage, colour and optional texts and
 * button.
 */
package com.quanerex.android.loyalty_ui_components.components.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this interface.
 */
@Keep
interface LoyaltyRingModel {
    val ringNumber: Int
    val ringPercentage: Float
    val ringHexaColor: String?
    val title: String?
    val subtitle: String?
    val buttonTitle: String?
    val buttonDeepLink: String?
}
