/*
 * Returns a lambda that calls TitleAndAmountRow again with the captured activity. The lambda's Int
 * is unused, and changed is ORed with 1 before updateChangedFlags.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun TitleAndAmountRowUpdate(value: Activity, changed: Int) = { composer: Composer, _: Int ->
    TitleAndAmountRow(
        value,
        composer,
        updateChangedFlags(changed or 1),
    )
}
