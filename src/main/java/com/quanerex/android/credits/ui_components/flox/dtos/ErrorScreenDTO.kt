/*
 * Holds the texts, error code and optional retry event that ErrorScreenBrickViewBuilder turns into
 * an error screen.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ErrorScreenDTO(
    val title: String,
    val subtitle: String,
    val errorCode: ErrorCodeDTO,
    val retryEvent: FloxEvent<*>? = null,
) : Serializable
