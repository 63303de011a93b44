/*
 * Pairs an optional status with a snackbar message and its AndesSnackbarType, where both message
 * and type are declared non-null.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

@Keep
data class LimitsPeriodsUpdateDto(
    val status: String?,
    val snackBarMessage: String,
    val snackBarType: AndesSnackbarType
)
