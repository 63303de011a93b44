/*
 * Serializable model pairing a required title with an optional image string and an optional event
 * of any data type, both null by default.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class TextFieldIconModel(
    val title: TextModel,
    val image: String? = null,
    val event: FloxEvent<*>? = null
) : Serializable
