package com.quanerex.android.mlwebkit.pagenativeactions.api

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageErrorScreenConfig
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageSnackbarConfig

/**
 * Lets a native action show an error on the page: as an error screen (with or without a retry
 * action) or as a snackbar.
 */
interface ErrorHandlerNativeApi {
    fun isEnabled(): Boolean

    fun showErrorScreen(errorContext: ErrorContext, pageErrorScreenConfig: PageErrorScreenConfig)

    fun showErrorWithAction(errorContext: ErrorContext, retryListener: (() -> Unit)?)

    fun showSnackbar(errorContext: ErrorContext, pageErrorSnackbarConfig: PageSnackbarConfig)
}
