package com.quanerex.android.mp_home.home.domain.usecase

import androidx.annotation.StringRes
import com.quanerex.android.mp_home.home.data.handler.HomeErrorType

/**
 * Result of error mapping operation.
 */
data class ErrorResult(
    val doomsdayType: HomeErrorType,
    @StringRes val snackbarMessageResourceId: Int? = null,
    val shouldKeepPreviousState: Boolean = false
)
