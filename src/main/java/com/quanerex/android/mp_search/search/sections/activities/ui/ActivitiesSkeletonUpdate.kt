package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

/**
 * The call-time Int is ignored. changed is captured and always has bit 0 set.
 */
internal fun ActivitiesSkeletonUpdate(modifier: m, changed: Int, default: Int) =
    { composer: k, _: Int ->
        ActivitiesSkeleton(
            modifier,
            composer,
            b0.t(changed or 1),
            default,
        )
    }
