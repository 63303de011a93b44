/*
 * Carries the list of tip options together with optional label styles for the selected tip's title
 * and description.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabelStyle
import java.io.Serializable

/**
 * Both styles default to null so callers can omit them, and tipOptions is required but may still
 * be empty.
 */
@Model
data class ISTipContent(
    val tipOptions: List<ISTipOption>,
    val selectedTipTitleStyle: ISLabelStyle? = null,
    val selectedTipDescriptionStyle: ISLabelStyle? = null
) : Serializable
