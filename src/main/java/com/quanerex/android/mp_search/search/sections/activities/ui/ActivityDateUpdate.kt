package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

/**
 * Date below resolves within this package, so the data type is written fully qualified.
 */
internal fun ActivityDateUpdate(
    date: com.quanerex.android.mp_search.search.sections.activities.data.Date,
    modifier: m,
    changed: Int,
    default: Int,
) = { composer: k, _: Int ->
    Date(
        date,
        modifier,
        composer,
        b0.t(changed or 1),
        default,
    )
}
