/*
 * Pairs an optional rotation pill and an optional button for a card's bottom area; both may be
 * absent.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

import com.quanerex.android.mp_home.sections.creditcard.domain.pill.RotationPillContainer

internal data class BottomContentModel(
    val rotationPill: RotationPillContainer?,
    val button: BottomContentButtonModel?
)
