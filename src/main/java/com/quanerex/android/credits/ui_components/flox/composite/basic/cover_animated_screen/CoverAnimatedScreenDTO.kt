/*
 * Serializable payload of a cover-animated-screen brick, which the builder reads through a cast of
 * the brick's data to take its model.
 */
package com.quanerex.android.credits.ui_components.flox.composite.basic.cover_animated_screen

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreenBasicModel
import java.io.Serializable

@Model
data class CoverAnimatedScreenDTO(val model: CoverAnimatedScreenBasicModel) : Serializable
