/*
 * Feeds each interaction from the source into InteractionCollector with the given snapshot list,
 * suspending while the flow is being collected.
 */
package com.quanerex.android.andes.components.commons

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun collectInteractions(
    interactionSource: InteractionSource,
    interactions: SnapshotStateList<Interaction>,
) {
    interactionSource
        .interactions.collect(InteractionCollector(interactions = interactions))
}
