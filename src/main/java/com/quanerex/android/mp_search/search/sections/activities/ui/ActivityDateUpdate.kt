/*
 * Returns a lambda that calls Date again with the captured date data, modifier and default. The
 * changed value is ORed with 1 before updateChangedFlags, and the lambda's Int is unused.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal fun ActivityDateUpdate(
    date: com.quanerex.android.mp_search.search.sections.activities.data.Date,
    modifier: Modifier,
    changed: Int,
    default: Int,
) = { composer: Composer, _: Int ->
    Date(
        date,
        modifier,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
}
