/*
 * Serializable event payload naming, by id, the snackbar brick a show or hide event acts on.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesXShowSnackbarEventData(
    val brickId: String? = null
) : Serializable
