package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * No default mask is passed here, and changed gets bit 0 forced on.
 */
internal fun DescriptionAndDateRowUpdate(value: Activity, changed: Int) = { composer: k, _: Int ->
    DescriptionAndDateRow(
        value,
        composer,
        b0.t(changed or 1),
    )
}
