/*
 * Serializable event payload naming the brick whose media container should show or hide its
 * content, and the visibility to apply.
 */
package com.quanerex.android.credits.ui_components.flox.performers.mediaContainer

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UpdateContentVisibilityMediaContainerEventData(
    val brickId: String,
    val contentVisibility: Boolean
) : Serializable
