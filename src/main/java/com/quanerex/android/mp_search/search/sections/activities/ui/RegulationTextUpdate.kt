package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.sections.activities.data.Description

/**
 * The call-time Int is ignored, so changed 2 is passed to b0.t as 3.
 */
internal fun RegulationTextUpdate(value: Description, changed: Int) = { composer: k, _: Int ->
    RegulationText(
        value,
        composer,
        b0.t(changed or 1),
    )
}
