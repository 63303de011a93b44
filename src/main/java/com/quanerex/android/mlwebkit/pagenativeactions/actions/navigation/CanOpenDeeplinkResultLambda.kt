/*
 * Returns to the page, as a plain boolean result, whether a deeplink can be opened, a value
 * decided before this callback was created.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class CanOpenDeeplinkResultLambda(private val canOpen: Boolean) : (JsResult) -> Unit {

    // region lambda

    override fun invoke(result: JsResult) = result.result(canOpen)

    // endregion
}
