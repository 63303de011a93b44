package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * changed is captured once, so every call reuses the same flags with bit 0 set.
 */
internal fun TitleAndAmountRowUpdate(value: Activity, changed: Int) = { composer: k, _: Int ->
    TitleAndAmountRow(
        value,
        composer,
        b0.t(changed or 1),
    )
}
