/*
 * Fetches flow data from the repository and reads the device profile URL nested inside it. When
 * t6.i passes for that URL, it asks the crowding source for a session id and rebuilds the response
 * with that id set on the innermost detail. Otherwise the response is returned unchanged.
 */
package com.quanerex.android.cash_rails.tab.domain

import com.google.android.gms.internal.mlkit_vision_common.t6
import com.quanerex.android.cash_rails.commons.crowding.CrowdingSource
import com.quanerex.android.cash_rails.tab.domain.model.flow.FlowData
import com.quanerex.android.cash_rails.tab.domain.repository.CodeStatusRepository

internal suspend fun getFlowData(repository: CodeStatusRepository, crowdingSource: CrowdingSource): FlowData {
    val borrowResponse = repository.getFlowData()
    val phonePayload = borrowResponse.payload
    val phoneSections = phonePayload?.section
    val borrowDetail = phoneSections?.target
    val fingerprintUrl = borrowDetail?.deviceProfileUrl
    return if (t6.i(fingerprintUrl)) {
        // A null session id becomes an empty string, so the detail always receives a non-null
        // value.
        val crowdingSessionId = crowdingSource.getSessionId(
            deviceProfileURL = fingerprintUrl,
            disableMLEnvironment = false
        ).orEmpty()
        // Each level is rebuilt through its with-copy; if any level is null, the safe calls pass
        // null upward instead.
        borrowResponse.withPayload(
            newPhonePayload = phonePayload
                ?.withSection(
                    newSections = phoneSections
                        ?.withTarget(
                            newDetail = borrowDetail
                                ?.withSessionId(
                                    newSessionId = crowdingSessionId
                                )
                        )
                )
        )
    } else {
        borrowResponse
    }
}
