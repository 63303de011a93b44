/*
 * Holds the ordered, serializable list of actions that a sequence action runs one after another.
 */
package com.quanerex.android.fuji.sdui.actions.sequence

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import kotlinx.serialization.Serializable

@Serializable
@Model
data class SequenceParams(
    val actions: List<FujiSDUIAction<*>>
)
