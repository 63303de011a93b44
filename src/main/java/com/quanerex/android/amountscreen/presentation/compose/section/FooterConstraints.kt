package com.quanerex.android.amountscreen.presentation.compose.section

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the footer.
 */
internal val FooterConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
