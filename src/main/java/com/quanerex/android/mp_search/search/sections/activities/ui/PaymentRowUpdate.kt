package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * The captured arguments and changed with bit 0 set are used regardless of the call-time Int.
 */
internal fun PaymentRowUpdate(activity: Activity, isCanvasEnabled: Boolean, changed: Int, default: Int) =
    { composer: k, _: Int ->
        PaymentRow(
            activity,
            isCanvasEnabled,
            composer,
            b0.t(changed or 1),
            default,
        )
    }
