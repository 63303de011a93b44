/*
 * Holds an optional FloxEvent under onClick for a text link, serializable along with the brick
 * data.
 */
package com.quanerex.android.flox.andes_components.andes_typography.typography.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class TypographyLink(val onClick: FloxEvent<*>? = null) : Serializable
