/*
 * Serializable data for a separator block: required image and title, with optional background
 * color, disclaimer and button.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SeparatorDisclaimerModel(
    var backgroundColor: String? = null,
    var image: String,
    var title: String,
    var disclaimer: DisclaimerModel? = null,
    var button: ButtonModel? = null
    ) : Serializable
