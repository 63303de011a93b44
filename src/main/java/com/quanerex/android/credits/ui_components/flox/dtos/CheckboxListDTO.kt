/*
 * Describes a list of CheckboxDTO entries with list-wide actions and styling. Only checkboxes is
 * required. Every other field defaults to null when absent.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * The three actions accept a FloxEvent of any payload type. withPadding and backgroundColor also
 * exist on each CheckboxDTO.
 */
@Model
data class CheckboxListDTO(
    val checkedAction: FloxEvent<*>? = null,
    val uncheckedAction: FloxEvent<*>? = null,
    val onCheckedChangeAction: FloxEvent<*>? = null,
    val checkboxes: List<CheckboxDTO>,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null,
    val withSeparator: Boolean? = null
) : Serializable
