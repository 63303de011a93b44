/*
 * A closed set of states for frequency handling: idle, a texts map, a redirect deeplink, a wrapped
 * FrequencyResponse API result, a network exception or a recurrence limit, so `when` checks over
 * it can be exhaustive.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status

import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

internal sealed class FrequencyStatus {
    object Idle : FrequencyStatus()
    data class Texts(val texts: Map<String, String>?) : FrequencyStatus()
    data class Redirect(val deeplink: String) : FrequencyStatus()
    data class Ready(val apiResponse: ApiResponse<FrequencyResponse>) : FrequencyStatus()
    data class NetworkError(val exception: Exception) : FrequencyStatus()
    data class RecurrenceLimit(val recurrenceLimit: Int?) : FrequencyStatus()
}
