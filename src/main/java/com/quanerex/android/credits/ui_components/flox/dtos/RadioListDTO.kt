/*
 * Data class describing a radio list, made of optional RadioRowDTO rows plus layout settings such
 * as padding, separation and spacing.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import java.io.Serializable

/**
 * Only withPadding has a non-null default (true), and all other properties default to null.
 */
@Model
internal data class RadioListDTO(
    val rows: List<RadioRowDTO>? = null,
    val withPadding: Boolean? = true,
    val backgroundColor: String? = null,
    val rowStyle: String? = null,
    val rowSeparation: String? = null,
    val withMultiLine: Boolean? = null,
    val radioControlSpacing: String? = null,
    val rowPadding: PaddingModel? = null,
    val storedKeyWithSelectedRowIndex: String? = null
) : Serializable
