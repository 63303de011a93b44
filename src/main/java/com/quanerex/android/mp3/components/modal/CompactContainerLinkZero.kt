/*
 * Stateless constraint block pinning only the top edge to the parent's top, with no margin.
 */
package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.ConstrainScope

internal object CompactContainerLinkZero : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
