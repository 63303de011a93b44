/*
 * Models the states SecurityHubViewModel publishes for the screen: loading, view data, redirect,
 * error and done.
 */
package com.quanerex.android.da_management.features.pix.securityhub.viewmodel

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.pix.securityhub.model.ApiResponseDto

sealed class SecurityHubStatus {
    object Loading : SecurityHubStatus()
    data class ViewData(val apiResponseDto: ApiResponseDto) : SecurityHubStatus()
    object Done : SecurityHubStatus()
    data class Redirect(val deeplink: String) : SecurityHubStatus()
    /**
     * Carries the error code and, when one exists, the exception behind it.
     */
    data class Error(
        val errorCode: DaManagementErrorCodes,
        val exception: Exception?
    ) : SecurityHubStatus()
}
