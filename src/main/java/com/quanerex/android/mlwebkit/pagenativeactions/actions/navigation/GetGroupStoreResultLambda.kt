/*
 * Hands a string fixed at construction back to the page unchanged as the JavaScript result.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class GetGroupStoreResultLambda(private val storage: String) : (JsResult) -> Unit {

    // region lambda

    override fun invoke(result: JsResult) = result.result(storage)

    // endregion
}
