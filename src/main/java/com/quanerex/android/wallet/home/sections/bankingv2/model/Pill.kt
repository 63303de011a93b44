/*
 * Mutable, all-optional display data for a pill: text and its accessibility text, colours, an
 * icon, an optional emoji and a sparks flag.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.ui_component.homepill.model.PillEmoji

@Model
@Deprecated(
    message = "This class was migrated to home-section-api. All usages should now refer to com.quanerex.android.wallet.home.api.common.pill"
)
/**
 * Every property has a default, so a no-argument instance is valid; sparks starts as false rather
 * than null.
 */
data class Pill(
    var text: String? = null,
    var accessibilityText: String? = "",
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var icon: String? = null,
    var emoji: PillEmoji? = null,
    var sparks: Boolean? = false
)
