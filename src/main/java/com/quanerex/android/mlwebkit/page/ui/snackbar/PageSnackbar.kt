/*
 * Defines two snackbar variants that share a PageSnackbarConfig and draw themselves into a given
 * root ViewGroup through show. ErrorSnackbar turns the config into an error-handler snackbar
 * configuration and passes it, with its ErrorContext, to ErrorHandler. QueryParamSnackbar builds
 * an AndesSnackbar directly. A caller builds a variant, then calls show once a root view exists.
 */
package com.quanerex.android.mlwebkit.page.ui.snackbar

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageSnackbarConfig

sealed class PageSnackbar(val config: PageSnackbarConfig) {
    abstract fun show(root: ViewGroup)

    class ErrorSnackbar(val errorContext: ErrorContext, pageErrorSnackbarConfig: PageSnackbarConfig): PageSnackbar(
        pageErrorSnackbarConfig) {
        override fun show(root: ViewGroup) {
            val errorConfig = this.config
            val view = errorConfig.let {
                SnackBarConfigBuilder(it.message).apply {
                    setAction(
                        SnackBarAction(
                            text = it.actionLabel ?: "",
                            action = it.action
                        )
                    )
                    // Matching is exact and case-sensitive, so only "short", "long" and "normal"
                    // map to finite durations; "Long" or a null duration gives INFINITE.
                    setDuration(
                        when (it.duration) {
                            "short" -> SnackBarDuration.SHORT
                            "long" -> SnackBarDuration.LONG
                            "normal" -> SnackBarDuration.NORMAL
                            else -> SnackBarDuration.INFINITE
                        }
                    )
                }
            }.build()

            ErrorHandler.showSnackBarError(root, errorContext, view)
        }

        companion object
    }

    /**
     * The message is fixed here, and only the click callback, which may be null, comes from the
     * caller.
     */
    class QueryParamSnackbar(function: (() -> Unit)?): PageSnackbar(
        PageSnackbarConfig(
            message = "Some Query Params failed!", action = function)) {
        override fun show(root: ViewGroup) {
            val errorMessage = config.message

            // This local shadows the config property, which is why the listener below reaches the
            // property through this.config.
            val config = this.config.let {
                AndesSnackbarAction(
                    text = "More info",
                    onActionClickListener = View.OnClickListener { this.config.action?.invoke() })
            }

            // Duration is always LONG and the button text is fixed, whatever the config holds.
            AndesSnackbar(
                context = root.context,
                view = root,
                type = AndesSnackbarType.ERROR,
                text = errorMessage,
                duration = AndesSnackbarDuration.LONG,
                action = config
            ).show()
        }

        companion object
    }
}
