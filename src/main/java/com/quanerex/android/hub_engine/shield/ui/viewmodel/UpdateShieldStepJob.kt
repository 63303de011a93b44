package com.quanerex.android.hub_engine.shield.ui.viewmodel

import android.app.Application
import com.quanerex.android.hub_engine.shield.data.model.InternalShieldStepInfo
import com.quanerex.android.hub_engine.shield.data.model.Navigation
import com.quanerex.android.hub_engine.shield.data.model.RequestContext
import com.quanerex.android.hub_engine.shield.data.provider.AttestationCallback
import com.quanerex.android.hub_engine.shield.data.repository.ShieldRepository
import com.quanerex.android.security.attestation.SecurityAttestation
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import retrofit2.HttpException

/**
 * Represents a job for updating a shield step.
 *
 * This job is responsible for processing the update of a specific step
 * within the shield process. It interacts with the ShieldRepository to
 * perform the update and with the viewModel to handle the result.
 *
 * @param viewModel The viewModel handling the overall shield process.
 * @param application The Android application context.
 * @param repository The repository responsible for shield-related data operations.
 * @param internalShieldStepInfo Information about the step being updated.
 * @param navigation Navigation information sent with the request.
 * @param requestContext Context information sent with the request.
 *
 * @constructor Creates a new instance of UpdateShieldStepJob.
 */
internal class UpdateShieldStepJob(
    private val viewModel: HubShieldOrchestratorViewModel,
    private val application: Application,
    private val repository: ShieldRepository,
    private val internalShieldStepInfo: InternalShieldStepInfo,
    private val navigation: Navigation,
    private val requestContext: RequestContext
) {

    /**
     * Initiates the shield step update process.
     *
     * This method interacts with the ShieldRepository to perform the update
     * and then processes the result through the viewModel.
     */
    suspend fun run() {
        // This suspends until AttestationCallback resumes the continuation; a failure here is
        // outside the try block and reaches the caller.
        val token = attestationToken()

        // Only HttpException (Retrofit's non-2xx response) and IOException (network failure) are
        // reported through handleError; other exceptions escape run().
        try {
            // A successful step update is not passed to handleCreationResponse; its link is opened
            // directly.
            repository
                .updateShieldStep(internalShieldStepInfo, token, navigation, requestContext)
                .let { response -> viewModel.openLink(response.link) }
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
