package com.quanerex.android.congrats.model.error

import android.os.Parcelable
import com.quanerex.android.congrats.domain.feedbackscreen.model.ApiError
import kotlinx.parcelize.Parcelize

/**
 * What the feedback screen shows when the model could not be loaded: the API error, whether the
 * failure was a network one (which offers a retry), and the failure itself when there is one.
 */
@Parcelize
internal data class ErrorScreen(
    val apiError: ApiError,
    val isNetworkException: Boolean,
    val throwable: Throwable? = null
) : Parcelable
