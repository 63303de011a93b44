/*
 * Fetches a document model for an identification type from a REST service and converts the
 * transport result into a Kotlin Result. A lazily built service with the person-validation
 * interceptor is called using headers from i7.a. The response is mapped so that network-level
 * error codes and exceptions become PVNetworkException. Every other failure becomes
 * PVFailureGetChallengeVanillaOnboardingException carrying the reported message.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.source.vanilla

import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVFailureGetChallengeVanillaOnboardingException
import com.quanerex.android.personvalidation.onboarding.infrastructure.service.VanillaDocumentService
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.PersonValidationInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.restclient.newBuilder

/**
 * Both collaborators have defaults, so the class can be created with no arguments or with
 * substitutes passed in.
 */
internal class PVVanillaDocumentModelDatasource(
    private val restClientResultChecker: NetworkErrorChecker = NetworkErrorChecker(),
    private val personValidationInterceptor: PersonValidationInterceptor = PersonValidationInterceptor()
) : VanillaDocumentModelSource {

    /**
     * Built on first use and reused for every later call; the interceptor is added before build so
     * each request passes through it.
     */
    private val vanillaService: VanillaDocumentService by lazy {
        newBuilder(BASE_URL).apply {
            addInterceptor(personValidationInterceptor)
        }.build(VanillaDocumentService::class.java) as VanillaDocumentService
    }

    override suspend fun getVanillaDocumentModel(identificationType: String): Result<Any> {
        val headers = i7.a(null)
        // Requests that already carry a transaction id go to the transaction-aware endpoint
        val result = if (headers["x-transaction-id"] == null) {
            vanillaService.getVanillaDocumentModel(identificationType, headers)
        } else {
            vanillaService.getVanillaDocumentModelByTransaction(identificationType, headers)
        }
        return when (result) {
            is RestClientResult.Success -> {
                // The payload is passed on untyped, as Any, leaving interpretation to the caller.
                Result.success(result.data)
            }

            is RestClientResult.Error -> {
                val status = result.code

                // Status codes the checker classes as network errors become the generic network
                // exception, and the server message is dropped.
                if (restClientResultChecker.isNetworkErrorCode(status)) {
                    Result.failure(PVNetworkException())
                } else {
                    // The message goes through a string template, so a null message becomes the
                    // literal text "null".
                    Result.failure(
                        PVFailureGetChallengeVanillaOnboardingException(
                            "${result.message}"
                        )
                    )
                }
            }

            is RestClientResult.Exception -> {
                val throwable = result.exception

                // Thrown exceptions follow the same split as error codes.
                if (restClientResultChecker.isNetworkException(throwable)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVFailureGetChallengeVanillaOnboardingException(
                            "${throwable.message}"
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val BASE_URL = "https://api.example/"
    }
}
