/*
 * Constraint block pinning a composable to its parent's top-end corner, inset by one margin.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class CompactContainerLinkMargin(private val buttonMargin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // A margin of 8f becomes 8.dp on both edges.
        constrainAs.top.linkTo(constrainAs.parent.top, buttonMargin.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, buttonMargin.dp)
    }
}
