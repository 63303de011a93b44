/*
 * Serializable holder for the divided dual-detail text row skeleton model, which the text row
 * builder takes from the brick data and hands to its factory.
 */
package com.quanerex.android.credits.ui_components.flox.composite.skeletons.row.text

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text.TextDualDetailDividedRowSkeletonModel
import java.io.Serializable

@Model
data class TextDualDetailDividedRowSkeletonDTO(
    val model: TextDualDetailDividedRowSkeletonModel
) : Serializable
