/*
 * Holds what one error screen needs: title, description and button text as string resource ids,
 * the button callback and icon, plus the status code, message and identifiers.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.model

import androidx.annotation.StringRes
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType

internal data class ErrorDetails(
    @StringRes val title: Int, // Title error
    @StringRes val description: Int, // Description message
    @StringRes val actionText: Int,
    val action: () -> Unit,
    val icon: ErrorImageType,
    val statusCode: Int,
    val errorMessage: String,
    val code: Int,
    val sdkInstanceId: String,
    val publicKey: String,
    val deviceProfileId: String,
    val retryButton: Boolean,
)
