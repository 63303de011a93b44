/*
 * Fixed image sizes, each given both as dimension resource ids for views and as Dp values.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import androidx.annotation.DimenRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.errorhandler.v2.R

sealed class FailureScreenSize private constructor(
    @DimenRes val widthPx: Int,
    @DimenRes val heightPx: Int,
    val widthDp: Dp,
    val heightDp: Dp
) {

    /**
     * Named by height: 320 wide, 128 high.
     */
    data object Size128 : FailureScreenSize(
        widthPx = R.dimen.error_handler_coresize_320,
        heightPx = R.dimen.error_handler_coresize_128,
        widthDp = 320.dp,
        heightDp = 128.dp
    )

    data object Size64 : FailureScreenSize(
        widthPx = R.dimen.error_handler_coresize_64,
        heightPx = R.dimen.error_handler_coresize_64,
        widthDp = 64.dp,
        heightDp = 64.dp
    )
}
