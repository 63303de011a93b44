/*
 * Bundles an error FrameLayout with its PageWebkitErrorScreenInfo; both are read-only and set at
 * construction.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import android.widget.FrameLayout
import com.quanerex.android.mlwebkit.page.error.PageWebkitErrorScreenInfo

internal class ErrorScreenContainer(
    val errorContainer: FrameLayout,
    val pageWebkitErrorInfo: PageWebkitErrorScreenInfo,
) {
    companion object
}
