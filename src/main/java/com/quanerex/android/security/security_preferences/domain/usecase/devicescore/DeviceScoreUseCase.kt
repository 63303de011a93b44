package com.quanerex.android.security.security_preferences.domain.usecase.devicescore

import com.quanerex.android.risk_management.riskmanagement.rmModel.RMError
import com.quanerex.android.security.security_preferences.data.repository.RemoteConfigRepository
import com.quanerex.android.security.security_preferences.domain.model.SecurityResult2

/**
 * Asks for the device session score of the current session. [repository] holds the remote
 * config and the latest locations, which callers read to tell whether geo data went with the
 * request.
 *
 * The scoring itself is answered by the risk-management service, which this build does not
 * carry: every request ends as a [SecurityResult2.Failure] with [RMError.FAILED] (the "no service
 * to ask" case), so callers take their error path and leave the session unscored.
 */
class DeviceScoreUseCase(val repository: RemoteConfigRepository) {

    suspend fun execute(): SecurityResult2 =
        SecurityResult2.Failure(RMError.FAILED, "Device scoring service is not available")
}
