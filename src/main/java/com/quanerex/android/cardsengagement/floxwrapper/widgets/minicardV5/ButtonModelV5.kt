/*
 * Describes one button by a type string and an untyped value map whose entries may be null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class ButtonModelV5(
    val type: String,
    val value: Map<String, Any?>
) : Serializable
