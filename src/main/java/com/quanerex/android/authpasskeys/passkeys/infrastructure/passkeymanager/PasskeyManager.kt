/*
 * Coordinates passkey enrollment and validation by handing each to its own manager and wrapping
 * the call in analytics events. Each flow sends a request event before delegating. It then sends a
 * result event tagged success or failure and returns the delegate's Result unchanged. With the
 * default arguments, one parser instance serves as the data manager shared by the enroll and
 * validation managers.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager

import android.content.Context
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.CredentialJsonParser
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.PasskeyDataManager
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager.EnrollManagerImpl
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager.PasskeyEnrollManager
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager.PasskeyValidationManager
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager.ValidationManagerImpl
import com.quanerex.android.authpasskeys.passkeys.infrastructure.tracking.TrackManager

/**
 * dataManager is not stored as a property; it is only passed to the default enroll and validation
 * managers.
 */
class PasskeyManager(
    dataManager: PasskeyDataManager = CredentialJsonParser(),
    private val enrollManager: PasskeyEnrollManager = EnrollManagerImpl(dataManager),
    private val validationManager: PasskeyValidationManager = ValidationManagerImpl(dataManager),
    private val trackManager: TrackManager = TrackManager()
) : PasskeyManagerContract {


    override suspend fun enrollCredential(
        context: Context,
        requestJson: String
    ): Result<PasskeyResult> {

        trackManager.track("/auth/passkey/manager/enrollment/request").send()

        val result = enrollManager.enroll(context, requestJson)

        // fold is called only for its side effects, and the failure event sends a fixed message
        // rather than the exception's own text.
        result.fold(
            onSuccess = {
                trackManager.track("/auth/passkey/manager/enrollment/result")
                    .withData("status_type", "success")
                    .send()
            },
            onFailure = {
                trackManager.track("/auth/passkey/manager/enrollment/result")
                    .withData("status_type", "failure")
                    .withData("status_message", "Credential Manager Enrollment failed")
                    .send()
            }
        )
        // Returns the delegate's Result as is, so on failure callers receive the original
        // exception.
        return result

    }

    override suspend fun validateCredential(
        context: Context,
        requestJson: String
    ): Result<PasskeyResult> {

        // Validation events use paths under /auth/passkey/validation, which lack the manager
        // segment found in the enrollment paths.
        trackManager.track("/auth/passkey/validation/request").send()

        val result = validationManager.validate(context, requestJson)

        result.fold(
            onSuccess = {
                trackManager.track("/auth/passkey/validation/result")
                    .withData("status_type", "success")
                    .send()
            },
            onFailure = {
                trackManager.track("/auth/passkey/validation/result")
                    .withData("status_type", "failure")
                    .withData("status_message", "Credential Manager Validation failed")
                    .send()
            }
        )
        return result
    }
}
