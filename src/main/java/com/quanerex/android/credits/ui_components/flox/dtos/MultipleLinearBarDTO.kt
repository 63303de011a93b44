/*
 * Holds the serializable data for a bar drawn from several linear segments, with optional height,
 * track tint, background colour and padding flag.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.LinearBarHeight
import com.quanerex.android.credits.ui_components.components.models.LinearBarModel
import java.io.Serializable

/**
 * Only bars must be given; every other property defaults to null when absent.
 */
@Model
data class MultipleLinearBarDTO(
    val bars: MutableList<LinearBarModel>,
    val height: LinearBarHeight? = null,
    val trackTint: String? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null
) : Serializable
