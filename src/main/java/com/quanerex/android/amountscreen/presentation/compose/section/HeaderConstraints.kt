package com.quanerex.android.amountscreen.presentation.compose.section

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the header.
 */
internal val HeaderConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
