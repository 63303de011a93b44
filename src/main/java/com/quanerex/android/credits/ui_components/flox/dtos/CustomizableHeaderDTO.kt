/*
 * Holds the data for a header with a required title and optional subtitle, icon, separations,
 * background color and link; only title has no default.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.IconModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import java.io.Serializable

/**
 * As a data class it gets value-based equals and copy, and java.io.Serializable lets instances be
 * written with Java serialization.
 */
@Model
data class CustomizableHeaderDTO(
    val title: TextDTO,
    val subtitle: TextDTO? = null,
    val icon: IconModel? = null,
    val horizontalSeparation: SeparatorSize? = null,
    val verticalSeparation: SeparatorSize? = null,
    val backgroundColor: String? = null,
    val link: LinkEventDTO? = null,
    val withPadding: Boolean = false,
) : Serializable
