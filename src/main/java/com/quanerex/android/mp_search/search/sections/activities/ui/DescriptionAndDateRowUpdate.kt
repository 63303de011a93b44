/*
 * Returns a lambda that calls DescriptionAndDateRow again with the captured activity. Its Int
 * argument is ignored, and changed is ORed with 1 before updateChangedFlags.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun DescriptionAndDateRowUpdate(value: Activity, changed: Int) = { composer: Composer, _: Int ->
    DescriptionAndDateRow(
        value,
        composer,
        updateChangedFlags(changed or 1),
    )
}
