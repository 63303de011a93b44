/*
 * Serializable payload for the credits_bottom_fixable event, carrying a brick id string.
 */
package com.quanerex.android.credits.ui_components.flox.performers.fixableBottomList

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FixableBottomListEventData(val brickId: String) : Serializable
