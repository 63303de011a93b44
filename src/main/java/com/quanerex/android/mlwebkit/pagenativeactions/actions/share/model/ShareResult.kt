/*
 * Outcome of a share: Success, or ShareError with an optional name and message that the action
 * sends back to the page.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model

sealed class ShareResult {
    data object Success : ShareResult()
    class ShareError(val name: String?, val message: String?) : ShareResult()
}
