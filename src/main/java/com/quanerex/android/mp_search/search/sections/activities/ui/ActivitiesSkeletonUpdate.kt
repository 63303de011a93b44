/*
 * Returns a lambda that calls ActivitiesSkeleton again with the captured modifier and default. The
 * changed value is ORed with 1 before updateChangedFlags, and the lambda's own Int is ignored.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal fun ActivitiesSkeletonUpdate(modifier: Modifier, changed: Int, default: Int) =
    { composer: Composer, _: Int ->
        ActivitiesSkeleton(
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
