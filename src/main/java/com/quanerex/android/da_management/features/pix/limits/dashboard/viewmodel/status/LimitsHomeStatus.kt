/*
 * Closed set of states: Initial, Loading2 and TrackLimitsServiceRequest carry no data, Success
 * carries a LimitsHomeDto and Error an Exception, so a when expression can cover every case
 * without an else branch.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status

import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsHomeDto

sealed class LimitsHomeStatus {

    object Initial: LimitsHomeStatus()

    object Loading2: LimitsHomeStatus()

    data class Success(val limitsHomeDto: LimitsHomeDto): LimitsHomeStatus()

    data class Error(val exception: Exception): LimitsHomeStatus()

    object TrackLimitsServiceRequest: LimitsHomeStatus()
}
