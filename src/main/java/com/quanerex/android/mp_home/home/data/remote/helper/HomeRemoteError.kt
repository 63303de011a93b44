/*
 * Wraps a cause, reusing its message, with an optional snackbar configuration attached.
 */
package com.quanerex.android.mp_home.home.data.remote.helper

import com.quanerex.android.mp_home.home.domain.model.SnackBarConfig

internal class HomeRemoteError(
    val snackBarConfig: SnackBarConfig?,
    cause: Throwable,
) : Exception(cause.message, cause)
