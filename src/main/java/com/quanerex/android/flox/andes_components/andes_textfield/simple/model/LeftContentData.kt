/*
 * Carries the optional text, icon, color and event for left content as a java.io.Serializable
 * value with read-only properties.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every property defaults to null.
 */
@Model
data class LeftContentData(
    val text: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val event: FloxEvent<*>? = null,
) : Serializable
