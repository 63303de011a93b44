package com.quanerex.android.andes.components.bottomsheet.base

import androidx.compose.ui.unit.dp

/**
 * How far a released sheet must have travelled to settle at the next anchor instead of going
 * back (the no-modal sheet's positional threshold: a fixed 56 dp, whatever the distance between
 * the anchors).
 */
internal val BottomSheetPositionalThreshold = 56.dp

/** The fling speed, per second, above which a released sheet moves on to the next anchor. */
internal val BottomSheetVelocityThreshold = 125.dp
