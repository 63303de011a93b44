package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0

/**
 * Only changed is captured, and the call-time Int is ignored.
 */
internal fun ActivitySkeletonItemUpdate(changed: Int) =
    { composer: k, _: Int ->
        ActivitySkeletonItem(
            composer,
            b0.t(changed or 1),
        )
    }
