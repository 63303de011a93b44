package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.ConstrainScope

internal class CompactContainerLinkMargin(private val buttonMargin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Last argument is the default-argument mask: anchor and margin are given
        A.c(constrainAs.e, constrainAs.c.c, buttonMargin, 4)
        // The same buttonMargin goes to both calls, while CompactContainerLinkZero passes 0f to
        // its single call.
        A.d(constrainAs.f, constrainAs.c.d, buttonMargin, 4)
    }
}
