/*
 * Holds optional background and anchors for a list container; both default to null and the class
 * is Java-serializable.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AnchorsModel
import java.io.Serializable

@Model
data class ContainerListDTO(
    val background: BackgroundDTO? = null,
    val anchors: AnchorsModel? = null
) : Serializable
