/*
 * Holds either an Int result or a HeightSizeErrors failure, as two data classes.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.webview.height

internal sealed class HeightResult {
    data class Success(val value: Int) : HeightResult()
    data class Error(val error: HeightSizeErrors) : HeightResult()
}
