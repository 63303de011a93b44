/*
 * Describes, as read-only nullable properties, what a congratulations header may show: title,
 * subtitle, progress, image, button and accessibility text, so any part may be absent.
 */
package com.quanerex.android.loyalty_ui_components.components

import androidx.annotation.Keep
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyProgressDataModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyTextDataModel

@Keep
interface LoyaltyCongratsHeaderData {
    /**
     * Null here is distinct from false, so readers must pick a default.
     */
    val longTitle: Boolean?
    val progress: LoyaltyProgressDataModel?
    val subtitle: LoyaltyTextDataModel?
    val title: LoyaltyTextDataModel?
    val imageUrl: String?
    val button: LoyaltyButtonModel?
    val accessibilityText: String?
}
