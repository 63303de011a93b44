/*
 * Holds the constraint layout references for the modal's top anchor, pager, pager indicator,
 * button group and close button, so they can be passed around as one value.
 */
package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal data class ConstraintRefs(
    val parentTop: ConstrainedLayoutReference,
    val pager: ConstrainedLayoutReference,
    val pagerIndicator: ConstrainedLayoutReference,
    val buttonGroup: ConstrainedLayoutReference,
    val closeButton: ConstrainedLayoutReference
)
