package com.quanerex.android.amountscreen.presentation.compose.section

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the body.
 */
internal val BodyConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
