package com.quanerex.android.loyalty_ui_components.components.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Model that represents a button.
 */
@Model
internal data class LoyaltyButtonModel(val target: String?, val label: String?) : Serializable
