package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * Reruns ActivityAvatar with the captured arguments. The call-time Int is ignored and bit 0 of
 * changed is forced on.
 */
internal fun ActivityAvatarUpdate(activity: Activity, isCanvasEnabled: Boolean, changed: Int, default: Int) =
    { composer: k, _: Int ->
        ActivityAvatar(
            activity,
            isCanvasEnabled,
            composer,
            b0.t(changed or 1),
            default,
        )
    }
