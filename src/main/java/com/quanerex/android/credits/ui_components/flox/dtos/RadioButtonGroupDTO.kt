/*
 * Serializable model for a group of radio options, where every property is nullable and defaults
 * to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal class RadioButtonGroupDTO(
    val rows: List<RadioButtonDTO>? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null,
    val storedKeyWithSelectedRowIndex: String? = null
) : Serializable
