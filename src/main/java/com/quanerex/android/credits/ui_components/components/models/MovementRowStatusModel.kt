/*
 * Pairs required display text with an optional state string for a movement row status.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MovementRowStatusModel(
    val state: String?,
    val text: String
) : Serializable
