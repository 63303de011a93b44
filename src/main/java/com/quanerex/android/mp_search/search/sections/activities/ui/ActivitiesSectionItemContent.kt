/*
 * Returns a composable lambda that draws one activity through ActivityRow, or skips the whole
 * group when the change mask shows nothing changed and the composer is skipping.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import androidx.compose.runtime.Composer
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun ActivitiesSectionItemContent(
    activity: Activity,
    onItemClick: ((target: String, context: Context, eventData: Map<String, Any?>?) -> Unit)?,
    isCanvasEnabled: Boolean,
    dirty: Int,
) = content@{ composer: Composer, changed: Int ->
    // nothing changed: let the composer skip this group
    if ((changed and 0xb) == 2) {
        val composerImpl = composer
        if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return@content
        }
    }
    // The flags passed on are derived from dirty: for dirty = 0x380, shifting right by 3 gives
    // 0x70, masking with 0x70 keeps 0x70, and OR with 0x180 yields 0x1F0.
    ActivityRow(activity, onItemClick, isCanvasEnabled, composer, (dirty shr 3) and 0x70 or 0x180, 0)
}
