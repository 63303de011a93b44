/*
 * Serializable row data with a required label and icon, plus an optional event and background
 * color that default to null.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class BasicRowModel(
    val label: String,
    val icon: String,
    val event: FloxEvent<*>? = null,
    val backgroundColor: String? = null
) : Serializable
