package com.quanerex.android.errorhandler.v2.core.components.snackBar

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfig2

/**
 * Holds what one error snack bar shows: the error it reports and the caller's configuration.
 */
internal class SnackBarPresenter(
    val errorContext: ErrorContext,
    val snackBarConfig: SnackBarConfig2
)
