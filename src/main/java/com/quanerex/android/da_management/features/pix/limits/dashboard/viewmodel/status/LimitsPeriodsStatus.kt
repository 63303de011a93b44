/*
 * Closed set of states in which fetching periods and updating periods each get their own success
 * case with a separate DTO, so a when expression tells the two results apart without an else
 * branch.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status

import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateDto

sealed class LimitsPeriodsStatus {

    object Initial: LimitsPeriodsStatus()

    object Loading2: LimitsPeriodsStatus()

    data class SuccessGetPeriods(
        val limitsPeriodsDto: LimitsPeriodsDto,
    ): LimitsPeriodsStatus()

    data class SuccessUpdatePeriods(
        val limitsPeriodsUpdateDto: LimitsPeriodsUpdateDto
    ): LimitsPeriodsStatus()

    /**
     * Error and TrackPeriodServiceRequest both carry a path String; as data classes, two instances
     * with equal fields compare equal.
     */
    data class Error(val exception: Exception, val path: String): LimitsPeriodsStatus()

    data class TrackPeriodServiceRequest( val path: String)  :LimitsPeriodsStatus()

}
