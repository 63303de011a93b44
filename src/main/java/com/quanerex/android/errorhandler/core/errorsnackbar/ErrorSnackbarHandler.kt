/*
 * Builds error snackbars from an error source and hands display to the v2 handler. Passing the
 * source through e7.v and then i7.a yields a code object. When there is one, it gets a fresh id
 * from CodeIdGenerator before k7.d is applied to it, and that result becomes the snackbar's
 * message. The first entry point falls back to a network title with no message when there is no
 * code. The second always builds a code and takes its title and click listener from a config.
 */
package com.quanerex.android.errorhandler.core.errorsnackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.annotation.KeepName
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.k7
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.ErrorSnackbarActionListener
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.ErrorSnackbarCustomActionListener
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.ErrorSnackbarData
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.ErrorSnackbarHandler as ErrorSnackbarHandlerV2
import com.quanerex.android.errorhandler.v2.utils.CodeIdGenerator
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo

@KeepName
object ErrorSnackbarHandler {

    @JvmStatic
    fun showErrorSnackbar(
        context: Context,
        root: ViewGroup,
        clickAction: View.OnClickListener?,
        errorSource: ErrorSource?,
    ): AndesSnackbar {
        // A null errorSource gives a null code, which selects the network-title branch below.
        val e: ErrorInfo? = errorSource?.let { e7.v(errorSource) }
        val code = e?.let { i7.a(it) }
        // Titles come from the root view's context, while the context argument goes to the
        // listener and the v2 handler.
        val androidContext = root.context

        val errorSnackbarData = if (code != null) ErrorSnackbarData(
            androidContext.getString(R.string.error_handler_core_server_title),
            clickAction,
        ).also {
            // The id is set before k7.d reads the code, so the message and the listener share the
            // new id.
            code.codeId = CodeIdGenerator.generate()
            it.errorMessage = k7.d(code)
        } else ErrorSnackbarData(
            androidContext.getString(R.string.error_handler_core_network_title),
            clickAction,
        )
        // The listener receives the code even when it is null.
        val snackbar = ErrorSnackbarHandlerV2.showErrorSnackbar(
            context,
            root,
            errorSnackbarData,
            ErrorSnackbarActionListener(code, context),
        )
        return snackbar
    }

    @JvmStatic
    fun showErrorSnackbarFromModel(
        context: Context,
        root: ViewGroup,
        errorSnackbarConfig: ErrorSnackbarConfig,
        errorSource: ErrorSource,
    ): AndesSnackbar {
        val errorSnackbarData = ErrorSnackbarData(
            errorSnackbarConfig.title,
            errorSnackbarConfig.listener,
        )
        val e = e7.v(errorSource)
        // The errorSource is non-null here, so this path never takes the network fallback.
        val code = i7.a(e).apply {
            codeId = CodeIdGenerator.generate()
        }
        errorSnackbarData.errorMessage = k7.d(code)

        val snackbar = ErrorSnackbarHandlerV2.showErrorSnackbar(
            context,
            root,
            errorSnackbarData,
            ErrorSnackbarCustomActionListener(code, context),
        )
        return snackbar
    }
}
