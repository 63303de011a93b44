package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object CompactContainerLinkZero : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Last argument is the default-argument mask: only the anchor is given
        A.c(constrainAs.e, constrainAs.c.c, 0f, 6)
    }
}
