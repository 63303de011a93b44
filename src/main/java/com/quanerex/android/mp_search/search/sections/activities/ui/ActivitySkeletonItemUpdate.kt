/*
 * Returns a lambda that calls ActivitySkeletonItem again, passing only the captured changed value
 * ORed with 1 through updateChangedFlags.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun ActivitySkeletonItemUpdate(changed: Int) =
    { composer: Composer, _: Int ->
        ActivitySkeletonItem(
            composer,
            updateChangedFlags(changed or 1),
        )
    }
