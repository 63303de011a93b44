/*
 * Checks the fields of a QR challenge builder, packs them into a request of headers, path, body
 * and query params, and sends it through one of two services chosen by isWebMobile. A challenge id
 * that is null or empty, a null approval flag or a null conformity context throws a domain
 * exception before any request is built or sent. The web mobile service is built on first use and
 * stored in its adapter, while the other adapter's service is used as it stands. A response is
 * wrapped in Result.success, and exceptions from the checks or the network call reach the caller
 * unwrapped.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.source

import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ApprovedRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ConformityContextRequiredException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.QrValidationBody
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.QrValidationHeaders
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.QrValidationPath
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.QrValidationQueryParams
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.QrValidationRequest
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.builder.QrValidationRequestBuilder
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.networking.restadapter.QrValidationRestAdapter
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.networking.restadapter.QrValidationWebMobileRestAdapter
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationWebMobileService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

class QrValidationRemoteDataSource(
    private val qrValidationRestAdapter: QrValidationRestAdapter = QrValidationRestAdapter(),
    private val qrValidationWebMobileRestAdapter: QrValidationWebMobileRestAdapter = QrValidationWebMobileRestAdapter()
) {
    suspend fun qrValidation(
        requestBuilder: QrValidationRequestBuilder,
        isWebMobile: Boolean
    ): Result<Any?> {
        // An empty string is treated like null, so both "" and null end in
        // ChallengeIdRequiredException on the next line.
        val challengeId: String? = if (requestBuilder.challengeId.isNullOrEmpty()) null else requestBuilder.challengeId
        challengeId ?: throw ChallengeIdRequiredException()
        // The flag must be set explicitly; false is a valid value and only null throws.
        val approved: Boolean = requestBuilder.approved ?: throw ApprovedRequiredException()
        // The signed data is built only from the checked values, e.g. challengeId "abc" with
        // approved true gives "1;challengeId=abc;approved=true".
        val signData =
            "1;challengeId=$challengeId;approved=$approved"

        val conformityContext: ConformityContext = requestBuilder.conformityContext
            ?: throw ConformityContextRequiredException()

        // The subject from the builder becomes the deviceId query parameter, and the conformity
        // token becomes the verification code header; either may be null.
        val request = QrValidationRequest(
            qrValidationHeaders = QrValidationHeaders(
                signData = signData,
                verificationCode = requestBuilder.conformityToken,
                referrer = requestBuilder.referrer
            ),
            qrValidationPath = QrValidationPath(challengeId),
            qrValidationBody = QrValidationBody(conformityContext),
            qrValidationQueryParams = QrValidationQueryParams(requestBuilder.subject)
        )
        // Both branches pass the same six request values in the same order and differ only in
        // which service receives them.
        if (isWebMobile){
            val webMobileRestAdapter = qrValidationWebMobileRestAdapter
            // The web mobile service is created on first use and kept in the adapter
            val service: QrValidationWebMobileService = webMobileRestAdapter.service
                ?: synchronized(webMobileRestAdapter) {
                    // The service gets fixed 15 second connect, read and write timeouts and a Gson
                    // converter for its request and response bodies.
                    val restClientBuilder = RestClient.createBuilder("https://api.marketplace.example/")
                    restClientBuilder.setConnectTimeout(15L, TimeUnit.SECONDS)
                    restClientBuilder.setReadTimeout(15L, TimeUnit.SECONDS)
                    restClientBuilder.setWriteTimeout(15L, TimeUnit.SECONDS)
                    restClientBuilder.addConverterFactory(GsonConverterFactory.create())
                    val createdService: QrValidationWebMobileService =
                        restClientBuilder.createService(QrValidationWebMobileService::class.java)
                    // Storing the service in the adapter lets later calls take the non-null path
                    // above and skip building a new client.
                    webMobileRestAdapter.service = createdService
                    createdService
                }

            // Only a returned response becomes Result.success; an exception thrown by validate
            // leaves this method as is.
            return Result.success(service.validate(
                request.qrValidationHeaders.signData,
                request.qrValidationHeaders.verificationCode,
                request.qrValidationHeaders.referrer,
                request.qrValidationPath.challengeId,
                request.qrValidationQueryParams.deviceId,
                request.qrValidationBody.body
            ))

        } else {
            // Unlike the web mobile branch, this adapter's service is used directly, with no lazy
            // building here.
            val service = qrValidationRestAdapter
                .service

            return Result.success(service.validate(
                request.qrValidationHeaders.signData,
                request.qrValidationHeaders.verificationCode,
                request.qrValidationHeaders.referrer,
                request.qrValidationPath.challengeId,
                request.qrValidationQueryParams.deviceId,
                request.qrValidationBody.body
            ))
        }

    }
}
