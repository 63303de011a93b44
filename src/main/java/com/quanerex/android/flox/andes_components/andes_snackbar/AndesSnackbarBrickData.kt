package com.quanerex.android.flox.andes_components.andes_snackbar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * The data of "flox:andes_snackbar": the text, type ("neutral", "success", "error"), duration
 * ("short", "normal", "long", "infinite") and an optional action.
 */
@Model
data class AndesSnackbarBrickData(
    val text: String? = null,
    val type: String? = null,
    val duration: String? = null,
    val action: AndesSnackbarBrickAction? = null,
) : Serializable

/** The action of a snackbar: its text and the event it runs. */
@Model
data class AndesSnackbarBrickAction(
    val text: String? = null,
    val onClick: FloxEvent<*>? = null,
) : Serializable
