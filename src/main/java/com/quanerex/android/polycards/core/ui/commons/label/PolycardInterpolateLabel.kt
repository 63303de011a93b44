/*
 * Copies interpolated inline text content into a shared snapshot map, restricted to the keys
 * present in the local resolution.
 */
package com.quanerex.android.polycards.core.ui.commons.label

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.quanerex.android.polycards.core.domain.interpolator.Interpolator2
import com.quanerex.android.polycards.core.domain.interpolator.LocalResolution

internal suspend fun Interpolator2.polycardInterpolateLabel(
    localResolution: LocalResolution,
    inlineContent: SnapshotStateMap<String, InlineTextContent>
) {
    val interpolatedTokens = interpolate()
    // Keys with no interpolated content are skipped, and existing map entries are never removed.
    localResolution.keys.forEach { key ->
        interpolatedTokens[key]?.let { inlineTextContent ->
            inlineContent[key] = inlineTextContent
        }
    }
}
