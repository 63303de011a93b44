/*
 * Tells the page, through the JavaScript bridge, that the error snackbar named by the given
 * arguments has been handled, by sending one event when invoked.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.error

import com.quanerex.android.mlwebkit.core.action.api.JavascriptApi

internal class ShowErrorSnackbarConfigLambda(
    private val action: ShowErrorSnackbarAction,
    private val javascriptApi: JavascriptApi,
    private val snackbarArguments: SnackbarArguments) :
    () -> Unit {

    // region lambda

    override fun invoke() {
        // The payload holds just the snackbar id under "id", and the event name is fixed.
        javascriptApi.sendEvent(mapOf(
            "id" to snackbarArguments.id),
            "error_snackbar_command_result")
    }

    // endregion
}
