/*
 * Pairs an optional rotation pill with an optional bottom button; either may be null, so callers
 * must check each.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.creditcard.data.RotationPillResponseAndes

@Model
data class BottomContentResponseAndes(
    val rotationPill: RotationPillResponseAndes?,
    val button: BottomContentButtonResponseAndes?
)
