/*
 * Holds the title, subtitle and animation name for a separator animation, with a nullable source,
 * background color and loop flag that readers must handle when absent.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.SeparatorAnimationSource
import java.io.Serializable

@Model
data class SeparatorAnimationDTO(
    val title: String,
    val subtitle: String,
    val animationName: String,
    val animationSource: SeparatorAnimationSource?,
    val backgroundColor: String?,
    val isLoopAnimation: Boolean?
) : Serializable
