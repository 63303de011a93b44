/*
 * Represents a card fetch outcome. Success carries the untyped response, and the ActionLinkLambda
 * subclasses carry the failures.
 */
package com.quanerex.android.cardsminicard.cardwidget.service

sealed class ServiceResult {
    companion object

    sealed class ActionLinkLambda(code: Int) : ServiceResult() {
        // Generic failure without an HTTP status
        object PictureTaken : ActionLinkLambda(-1)
        data class Http(val code: Int, val errorBody: ErrorBody?) : ActionLinkLambda(code)
    }

    data class Success(val value: Any?) : ServiceResult()
}
