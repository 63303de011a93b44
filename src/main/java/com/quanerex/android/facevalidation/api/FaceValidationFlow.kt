package com.quanerex.android.facevalidation.api

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Singleton object for managing the FaceValidation flow state and operations.
 *
 */
object FaceValidationFlow {
    private var isConfigured = false
    private var faceValidation: FaceValidation? = null
    private var context: AppCompatActivity? = null

    private fun checkConfigured() {
        if (!isConfigured) {
            throw IllegalStateException("FaceValidationFacade must be configured before use. Call configure() first.")
        }
    }

    /**
     * Configures the FaceValidationFacade with the necessary components.
     * If already configured, it will reset the configuration in a complete and safe way.
     *
     * @param context The AppCompatActivity context.
     * @param modelPaths The model paths for the face validation library.
     * @param handlers The handlers for processing face validation steps.
     * @param onResult Callback function to be invoked with the face validation result.
     */
    @Synchronized
    fun configure(
        context: AppCompatActivity,
        modelPaths: FaceValidationModelPaths,
        handlers: FaceValidationHandlers,
        onResult: (FaceValidationResult) -> Unit
    ) {
        // Clean up previous state
        if (isConfigured) {
            // Clearing first means that if the FaceValidation constructor below throws, the flow
            // is left unconfigured rather than still holding the previous instance.
            clear()
        }

        val faceValidationConfig = FaceValidationConfig(
            modelPaths = modelPaths,
            handlers = handlers,
            onResult = onResult
        )

        this.context = context
        this.faceValidation = FaceValidation(context, faceValidationConfig)
        // This is set last, so isConfigured becomes true only after context and faceValidation are
        // both assigned.
        this.isConfigured = true
    }

    /**
     * Runs the face validation process with the given transaction ID.
     *
     * @param transactionId The transaction ID for the face validation process.
     * @throws IllegalStateException If the facade has not been configured.
     */
    @Synchronized
    fun run(transactionId: String) {
        checkConfigured()

        // Under the lock, a configured flow always has a context, so this return only satisfies
        // nullability.
        val currentContext = context ?: return

        // The launch ties the work to this activity's lifecycle. faceValidation is read when the
        // coroutine runs, not here, so a clear() or configure() in between makes it a no-op or
        // uses the new instance.
        currentContext.lifecycleScope.launch {
            faceValidation?.runFaceValidation(transactionId)
        }
    }

    /**
     * Clears the internal state of the facade, allowing for a fresh configuration.
     */
    @Synchronized
    fun clear() {
        faceValidation = null
        context = null
        isConfigured = false
    }
}
