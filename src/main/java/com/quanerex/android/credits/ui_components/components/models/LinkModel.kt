/*
 * Describes a link with optional text, font and icon, each defaulting to null, plus a required
 * no-argument callback.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LinkModel(
    val text: String? = null,
    val fontProperties: FontModel? = null,
    val icon: IconModel? = null,
    val event: () -> Unit,
) : Serializable
