/*
 * Replies to a JavaScript call by handing its JsResult a map whose only entry is "id", set to the
 * constructor's id.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.andesui.snackbar

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class SnackBarActionExecute3(private val id: String) : Function1<JsResult, Unit> {
  override fun invoke(result: JsResult) {
    val payload: Map<String, Any>? = mapOf("id" to id)
    result.result(payload)
  }
}
