/*
 * Holds a snackbar's text and type, kept from shrinking by the @Keep annotation.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SnackBarUi(
    val message: String,
    val snackbarType: AndesSnackbarType
)
