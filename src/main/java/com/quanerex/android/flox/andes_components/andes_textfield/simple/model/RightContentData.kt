/*
 * Gathers the optional fields of right content, such as text, title, a boolean value and an event,
 * in one Serializable class.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only value has a non-null default, false; all other properties default to null.
 */
@Model
data class RightContentData(
    val text: String? = null,
    val title: String? = null,
    val type: String? = null,
    val position: String? = null,
    val accessibilityText: String? = null,
    val value: Boolean? = false,
    val indeterminate: Boolean? = null,
    val icon: String? = null,
    val color: String? = null,
    val event: FloxEvent<*>? = null,
) : Serializable
