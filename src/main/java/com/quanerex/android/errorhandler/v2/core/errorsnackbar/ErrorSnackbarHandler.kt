/*
 * Builds and immediately shows an error-type snackbar from ErrorSnackbarData, then returns it
 * already on screen. The duration depends on whether an error code is present. A retry button with
 * a localized label is attached only when a retry callback is supplied.
 */
package com.quanerex.android.errorhandler.v2.core.errorsnackbar

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.v2.R

@KeepName
internal object ErrorSnackbarHandler {

    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun showErrorSnackbar(
        context: Context,
        viewGroup: ViewGroup,
        data: ErrorSnackbarData,
        callback: AndesSnackbarCallback,
    ): AndesSnackbar = AndesSnackbar(context, viewGroup, AndesSnackbarType.ERROR, data.message, AndesSnackbarDuration.INFINITE).apply {
        // With an error code, the snackbar keeps the INFINITE duration from the constructor and
        // carries the code. Without one, it falls back to NORMAL so it dismisses itself.
        data.errorCode?.let { setErrorCode(it) } ?: setDuration(AndesSnackbarDuration.NORMAL)
        data.retryAction?.let { retryAction ->
            val retryActionMessage = viewGroup.context.resources.getString(R.string.error_handler_core_retry_button)
            setAction(
                AndesSnackbarAction(retryActionMessage) {
                    retryAction()
                },
            )
        }
        // The callback is registered before show(), so it is in place for the snackbar's whole
        // visible life.
        addCallback(callback)
        show()
    }
}
