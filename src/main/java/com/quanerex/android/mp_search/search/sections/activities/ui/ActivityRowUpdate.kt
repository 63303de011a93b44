/*
 * Returns a lambda that calls ActivityRow again with the captured activity, click callback, canvas
 * flag and default. The Int the lambda receives is ignored, and changed is ORed with 1 before
 * updateChangedFlags.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun ActivityRowUpdate(
    activity: Activity,
    onClick: ((target: String, context: Context, eventData: Map<String, Any?>?) -> Unit)?,
    isCanvasEnabled: Boolean,
    changed: Int,
    default: Int,
) = { composer: Composer, _: Int ->
    ActivityRow(
        activity,
        onClick,
        isCanvasEnabled,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
}
