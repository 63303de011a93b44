package com.quanerex.android.security.native_reauth.prescoring.infraestructure.business

import android.content.Context
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security.native_reauth.commons.OperationResult
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.prescoring.infraestructure.service.PreScoringService
import com.quanerex.android.security.native_reauth.prescoring.infraestructure.track.PrescoringTracker
import com.quanerex.android.security.native_reauth.shared.error.NullContextError
import java.lang.ref.WeakReference

/**
 * Runs the pre-scoring request for an operation. Success carries the pre-scoring id (the reauth id
 * the backend answers with); any other answer, a missing id or a thrown error is a Failure with
 * its message.
 */
class PreScoringBusiness {

    @JvmField
    val tracker: PrescoringTracker = PrescoringTracker

    private val service: PreScoringService by lazy {
        RestClient.createBuilder(BASE_URL).createService(PreScoringService::class.java)
    }

    @Suppress("TooGenericExceptionCaught")
    fun checkPreScoring(context: WeakReference<Context>, operationInformation: OperationInformation): OperationResult {
        if (context.get() == null) {
            return OperationResult.Failure(NullContextError.message)
        }
        val startTime = System.currentTimeMillis()
        return try {
            val response = service.preScoring(API_VERSION, operationInformation.operationId).execute()
            val preScoringId = response.headers()[PreScoringService.HEADER_REAUTH_ID]
            when {
                !response.isSuccessful -> {
                    PrescoringTracker.trackEnd(operationInformation.operationId, "http_${response.code()}", startTime)
                    OperationResult.Failure("Pre scoring answered ${response.code()}")
                }
                preScoringId.isNullOrEmpty() -> {
                    PrescoringTracker.trackEnd(operationInformation.operationId, "no_id", startTime)
                    OperationResult.Failure("Pre scoring answered without id")
                }
                else -> {
                    PrescoringTracker.trackEnd(operationInformation.operationId, "success", startTime)
                    OperationResult.Success(preScoringId)
                }
            }
        } catch (e: Exception) {
            PrescoringTracker.trackError(SCREEN_NAME, ACTION_NAME, e, startTime)
            OperationResult.Failure(e.message.orEmpty())
        }
    }

    private companion object {
        const val BASE_URL = "https://api.marketplace.example/"
        const val API_VERSION = "2.12.0"
        const val SCREEN_NAME = "pre_scoring"
        const val ACTION_NAME = "check_pre_scoring"
    }
}
