package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.activities.data.Description

/**
 * The call-time Int is ignored, so changed 2 is passed to updateChangedFlags as 3.
 */
internal fun RegulationTextUpdate(value: Description, changed: Int) = { composer: Composer, _: Int ->
    RegulationText(
        value,
        composer,
        updateChangedFlags(changed or 1),
    )
}
