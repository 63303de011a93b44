/*
 * Sends a request to create a phone validation and reports each attempt through the data LiveData
 * as loading, then success or error. Callers set areaCodePrefix, and optionally contactPreference,
 * before calling createResourceAndSendCode. The prefix is copied when the call starts, but
 * contactPreference is only read later inside the coroutine. The coroutine waits for an
 * attestation token on the IO dispatcher, calls the service, then switches to Main to post the
 * result. A successful response whose messages list is empty is still reported as a BAD_REQUEST
 * error.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.authchallenges.commons.scheduling.DefaultSchedulerProvider
import com.quanerex.android.authchallenges.commons.scheduling.SchedulerProvider
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVContactPreference
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreateNewRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreateNewRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreateNewRequestFlow
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreatedNewResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVNavigationRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVRequestPhone
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerError
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode
import com.quanerex.android.authchallenges.phonevalidation.data.provider.AttestationProvider
import com.quanerex.android.authchallenges.phonevalidation.data.provider.RequestContextProvider
import com.quanerex.android.authchallenges.phonevalidation.data.repository.PhoneValidationRepository
import com.quanerex.android.authchallenges.phonevalidation.data.source.PhoneValidationRemoteDataSource
import com.quanerex.android.authchallenges.phonevalidation.networking.PhoneValidationApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import retrofit2.HttpException

class PVPhoneInputViewModel (
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : ViewModel() {

    /**
     * Read when the request body is built inside the coroutine, so a change made after the call
     * but before the attestation token returns is still sent; null is passed through as is.
     */
    internal var contactPreference : PVContactPreference? = null
    internal val data: MutableLiveData<PVRequestResult<PVCreatedNewResponse>> = MutableLiveData()
    /**
     * Empty by default, and copied into safeAreaCodePrefix at the start of each send.
     */
    internal var areaCodePrefix : String = ""

    /**
     * Each ViewModel builds its own chain, and the send call reaches through it to the API
     * client's service directly.
     */
    private val repository: PhoneValidationRepository = PhoneValidationRepository(
        PhoneValidationRemoteDataSource(
            PhoneValidationApiClient()
        )
    )

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var transactionId: String
    internal lateinit var  callback: String

    private fun createResourceAndSendCodeError(throwable: Throwable) {
        data.postValue(PVRequestResult.ErrorResource(throwable))
    }

    private fun createResourceAndSendCodeSuccess(response: PVCreatedNewResponse) {
        // An empty messages list turns a call that returned normally into an ErrorResource
        // carrying a PVServerError with BAD_REQUEST.
        if (response.messages.isEmpty()) {
            val error = PVServerError(PVServerErrorCode.BAD_REQUEST)
            data.postValue(PVRequestResult.ErrorResource(error))
        } else {
            data.postValue(PVRequestResult.PVResultSuccess(response))
        }
    }

    fun createResourceAndSendCode(
        application: Application,
        phoneNumber: String,
        applicationPackage: String,
        siteId: String,
        transactionId : String,
        appHash : String
    ) {
        val requestContext = requestContextProvider.createRequestContext(application)
        val safeAreaCodePrefix = areaCodePrefix

        // Loading is posted before any token or network work is launched.
        data.postValue(PVRequestResult.LoadingResource())

        CoroutineScope(Dispatchers.IO).launch {

            // The token wait sits outside the try block, so a failure here does not produce an
            // ErrorResource.
            val attestationToken = attestationProvider.awaitAttestationToken(application)
            val createNewRequest = PVCreateNewRequest(
                attestationToken,
                PVCreateNewRequestBody(
                    PVCreateNewRequestFlow.REGISTRATION_V3,
                        PVNavigationRequest(
                            appHash,
                            "mobile",
                            applicationPackage,
                            siteId
                    ),
                    requestContext,
                    PVRequestPhone(
                        safeAreaCodePrefix,
                        phoneNumber,
                        false
                    ),
                    transactionId,
                    contactPreference
                )
            )

            // Only HttpException and IOException become an ErrorResource; any other throwable from
            // the call leaves the coroutine without posting a result.
            try {
                val response = repository.remoteDataSource.apiClient.getService().createPhoneValidation(
                    createNewRequest.attestationToken,
                    createNewRequest.body
                )

                // Results are handed to the posting helpers on the Main dispatcher, after the IO
                // work has finished.
                withContext(Dispatchers.Main) {
                    createResourceAndSendCodeSuccess(response)
                }
            } catch (httpException: HttpException) {

                withContext(Dispatchers.Main) {
                    createResourceAndSendCodeError(
                        httpException
                    )
                }
            } catch (ioException: IOException) {

                withContext(Dispatchers.Main) {
                    createResourceAndSendCodeError(
                        ioException
                    )
                }
            }
        }

    }

}
