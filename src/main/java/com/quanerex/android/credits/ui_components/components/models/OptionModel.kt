/*
 * Describes one option: an asset and text, plus an optional padding flag, background color string
 * and event callback.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class OptionModel(
    val asset: AssetModel,
    val text: TextModel,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null,
    val event: (() -> Unit)? = null,
) : Serializable
