/*
 * Returns a lambda that, given a Composer, calls ActivitiesSection again with the captured
 * content, loading state, callbacks and default. The Int the lambda receives is ignored, and the
 * captured changed value is ORed with 1 before updateChangedFlags, so 4 becomes 5.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesSectionContent

internal fun ActivitiesSectionUpdate(
    content: ActivitiesSectionContent,
    isLoading: Boolean,
    onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?,
    onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?,
    changed: Int,
    default: Int,
) = { composer: Composer, _: Int ->
    ActivitiesSection(
        content,
        isLoading,
        onItemClick,
        onItemsVisibilityChanged,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
}
