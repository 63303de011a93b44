package com.quanerex.android.hub_engine.shield.ui.viewmodel

import android.app.Application
import com.quanerex.android.hub_engine.shield.data.model.InternalShieldInfo
import com.quanerex.android.hub_engine.shield.data.model.Navigation
import com.quanerex.android.hub_engine.shield.data.model.RequestContext
import com.quanerex.android.hub_engine.shield.data.provider.AttestationCallback
import com.quanerex.android.hub_engine.shield.data.repository.ShieldRepository
import com.quanerex.android.security.attestation.SecurityAttestation
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import retrofit2.HttpException

/**
 * Represents a job for creating a shield.
 *
 * This job is responsible for initiating the process of creating a shield
 * by retrieving an attestation token and then calling the ShieldRepository
 * to create the shield with the provided information.
 *
 * @param viewModel The viewModel that handles the creation result.
 * @param application The Android application context.
 * @param repository The repository responsible for shield creation.
 * @param internalShieldInfo Information about the shield being created.
 * @param navigation Navigation information sent with the request.
 * @param requestContext Context information sent with the request.
 *
 * @constructor Creates a new instance of CreateShieldJob.
 */
internal class CreateShieldJob(
    private val viewModel: HubShieldOrchestratorViewModel,
    private val application: Application,
    private val repository: ShieldRepository,
    private val internalShieldInfo: InternalShieldInfo,
    private val navigation: Navigation,
    private val requestContext: RequestContext
) {

    /**
     * Initiates the shield creation process.
     *
     * This method retrieves an attestation token and then uses it to create
     * a shield with the repository. The result is then processed by the viewModel.
     */
    suspend fun run() {
        // The token is fetched outside the try block, so a failure while getting it bypasses the
        // handlers below and reaches the caller.
        val token = attestationToken()

        // Only HttpException (Retrofit's non-2xx response) and IOException (network failure) go to
        // the viewModel; any other exception propagates out of run().
        try {
            // On success the whole creation response goes to the viewModel, unlike the step
            // update, which only opens its link.
            repository
                .createShield(internalShieldInfo, token, navigation, requestContext)
                .let(viewModel::handleCreationResponse)
        } catch (e: HttpException) {
            viewModel.handleError(e)
        } catch (e: IOException) {
            viewModel.handleError(e)
        }
    }

    /**
     * Retrieves an attestation token.
     *
     * This function suspends the coroutine until the attestation callback resumes it.
     * It uses the Security Attestation SDK to generate the token.
     *
     * @return A String representing the attestation token.
     */
    private suspend fun attestationToken(): String =
        suspendCoroutine { continuation ->
            SecurityAttestation.getInstance().client.generateToken(application, "unknown", AttestationCallback(continuation))
        }
}
