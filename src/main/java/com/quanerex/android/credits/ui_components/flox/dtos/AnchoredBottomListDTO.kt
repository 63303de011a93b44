/*
 * Holds serializable settings for an anchored bottom list: a required initial FloxBrick, an
 * optional replacement brick, and optional background color and shadow.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

@Model
data class AnchoredBottomListDTO(
    val initialBrick: FloxBrick<*>,
    val replacementBrick: FloxBrick<*>? = null,
    val backgroundColor: String? = null,
    val shadow: ShadowModel? = null
): Serializable
