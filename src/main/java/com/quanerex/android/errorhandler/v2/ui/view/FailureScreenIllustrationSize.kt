package com.quanerex.android.errorhandler.v2.ui.view

import com.quanerex.android.errorhandler.v2.DimenResources

/**
 * Each size pairs a DimenResources value with its dp figure, which must describe the same
 * length, e.g. 320 with 320f.
 */
sealed class FailureScreenIllustrationSize(
    val width: Int,
    val height: Int,
    val widthDp: Float,
    val heightDp: Float,
) {
    /**
     * Illustration of 320 width x 128 height.
     */
    data object Size128 : FailureScreenIllustrationSize(
        width = DimenResources.error_handler_coresize_320,
        widthDp = 320f,
        height = DimenResources.error_handler_coresize_128,
        heightDp = 128f,
    ) {
        override fun toString(): String = "Size128"
    }

    /**
     * Square variant: 64 by 64 dp, with both axes using the same DimenResources value.
     */
    data object Size64 : FailureScreenIllustrationSize(
        width = DimenResources.error_handler_coresize_64,
        widthDp = 64f,
        height = DimenResources.error_handler_coresize_64,
        heightDp = 64f,
    ) {
        override fun toString(): String = "Size64"
    }
}
