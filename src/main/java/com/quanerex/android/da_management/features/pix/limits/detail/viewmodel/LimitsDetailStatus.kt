/*
 * A sealed state hierarchy of two payload-free objects and four data cases, so a when over it can
 * be exhaustive without an else branch.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewmodel

import com.quanerex.android.da_management.features.pix.limits.detail.models.CongratsUpdateDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailDto

sealed class LimitsDetailStatus {

    object Idle : LimitsDetailStatus()
    object Loading : LimitsDetailStatus()

    data class Success(val limitsDetailDto: LimitsDetailDto) : LimitsDetailStatus()
    /**
     * Pairs the caught exception with a path string.
     */
    data class Error(val exception: Exception, val path: String) : LimitsDetailStatus()
    data class UpdateSuccess(val congratsUpdateDto: CongratsUpdateDto) : LimitsDetailStatus()

    /**
     * Carries only a path, with no result or error.
     */
    data class TrackServiceRequest(val path: String) : LimitsDetailStatus()
}
