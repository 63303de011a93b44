/*
 * Holds one input field's text, placeholder and error display, and is parcelable for saving.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupInputUiState(
    val value: String,
    val placeholder: String,
    val isError: Boolean,
    val helperText: String?
) : Parcelable
