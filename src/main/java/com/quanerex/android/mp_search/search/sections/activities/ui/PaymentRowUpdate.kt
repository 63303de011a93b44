/*
 * Returns a lambda that calls PaymentRow again with the captured activity, canvas flag and
 * default. The lambda ignores its Int and ORs 1 into changed before updateChangedFlags.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun PaymentRowUpdate(activity: Activity, isCanvasEnabled: Boolean, changed: Int, default: Int) =
    { composer: Composer, _: Int ->
        PaymentRow(
            activity,
            isCanvasEnabled,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
