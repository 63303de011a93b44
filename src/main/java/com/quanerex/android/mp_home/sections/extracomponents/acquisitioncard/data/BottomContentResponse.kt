/*
 * Groups an optional rotation pill and an optional button into one response model.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.creditcard.data.RotationPillResponse

/**
 * Either field may be null, so callers must handle a missing pill or button.
 */
@Model
internal data class BottomContentResponse(
    val rotationPill: RotationPillResponse?,
    val button: BottomContentButtonResponse?,
)
