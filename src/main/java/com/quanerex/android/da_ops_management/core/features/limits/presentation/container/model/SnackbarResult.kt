/*
 * Carries a snackbar's type, message and tracking model, and each of them may be null.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model

import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel

internal data class SnackbarResult(
    val type: String?,
    val message: String?,
    val track: TrackApiModel?
)
