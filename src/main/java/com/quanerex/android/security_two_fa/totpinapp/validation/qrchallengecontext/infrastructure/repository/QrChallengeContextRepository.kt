/*
 * Turns the use case's builder into a validated request and performs the remote QR challenge
 * context call on an IO dispatcher. The challenge id is checked first. Header, query and path
 * parts are then wrapped in one request object, and its fields are passed to the service taken
 * from the data source's adapter. Exceptions thrown here reach the caller unchanged.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.repository

import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.QrChallengeContextHeader
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.QrChallengeContextPath
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.QrChallengeContextQueryParams
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.QrChallengeContextRequest
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.builder.QrChallengeContextBuilder
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.source.QrChallengeContextDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrChallengeContextRepository(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val remoteDataSource: QrChallengeContextDataSource = QrChallengeContextDataSource()
) {

    suspend fun qrChallengeContext(requestBuilder: QrChallengeContextBuilder): ConformityContextDTO =
        withContext(dispatcherIO) {

            // A null or empty challengeContext stops the call before any network work by throwing
            // ChallengeIdRequiredException. For example, with "" isNotEmpty() is false, so takeIf
            // returns null.
            val challengeId = requestBuilder.challengeContext.takeIf { it?.isNotEmpty() == true }
                ?: throw ChallengeIdRequiredException()

            val requestHeader = QrChallengeContextHeader(referrer = requestBuilder.referrer)
            // The builder's challengeType is sent as the deviceId query value. It can be null when
            // the use case's device id lookup gave nothing.
            val requestQuery = QrChallengeContextQueryParams(deviceId = requestBuilder.challengeType)
            val requestPath = QrChallengeContextPath(challengeId = challengeId)

            val request = QrChallengeContextRequest(
                requestPath,
                requestHeader,
                requestQuery
            )

            // This call runs inside withContext, so it executes on dispatcherIO. Arguments are
            // passed by position: referrer, then challenge id, then device id.
            remoteDataSource.adapter.getService().fetchChallengeContext(
                request.qrChallengeContextHeader.referrer,
                request.qrChallengeContextPath.challengeId,
                request.qrChallengeContextQueryParams.deviceId
            )
        }
}
