/*
 * Checks the Android version, asks the Credential Manager for a passkey matching the server's
 * request JSON, optionally checks the fields of the returned authentication JSON and wraps it in a
 * Result. Each Credential Manager failure it catches maps to its own PasskeyError, and the caught
 * errors come back as failed Results rather than exceptions.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager

import android.content.Context
import android.os.Build
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import com.google.gson.JsonParser
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyError
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.CredentialJsonParser
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.PasskeyDataManager

/**
 * Signs the server's challenge with a passkey chosen through the platform Credential Manager and
 * answers with the authentication JSON the server expects.
 */
class ValidationManagerImpl(private val dataManager: PasskeyDataManager) : PasskeyValidationManager {

    override suspend fun validate(context: Context, requestJson: String): Result<PasskeyResult> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 nothing is asked of the Credential Manager; the call fails at once.
            return Result.failure(PasskeyError.UnsupportedAndroidVersion("Passkeys need Android 9 or later"))
        }
        return try {
            // The request carries a single public-key option built from the server's JSON, so only
            // passkeys are requested.
            val request = GetCredentialRequest(listOf(GetPublicKeyCredentialOption(requestJson)))
            val credential = CredentialManager.create(context).getCredential(context, request).credential
            // A credential that is not a PublicKeyCredential yields UnexpectedCredentialType; the
            // return exits from inside the try.
            val json = (credential as? PublicKeyCredential)?.authenticationResponseJson
                ?: return Result.failure(PasskeyError.UnexpectedCredentialType)
            // The field check runs only for a CredentialJsonParser data manager. Gson's
            // RuntimeException on malformed or non-object JSON lands in the CustomError branch.
            if (dataManager is CredentialJsonParser) {
                CredentialJsonParser.validateRequiredFields(
                    JsonParser.parseString(json).asJsonObject,
                    listOf("id", "rawId", "type", "response")
                )
            }
            Result.success(PasskeyResult.Success(json))
        } catch (e: NoCredentialException) {
            // NoCredentialException, raised when no passkey matches the request, subclasses
            // GetCredentialException. It must stay above that branch, as must the other specific
            // exceptions.
            Result.failure(PasskeyError.NoCredential)
        } catch (e: GetCredentialCancellationException) {
            Result.failure(PasskeyError.Cancelled)
        } catch (e: GetCredentialInterruptedException) {
            Result.failure(PasskeyError.Interrupted)
        } catch (e: GetCredentialProviderConfigurationException) {
            Result.failure(PasskeyError.ConfigurationError)
        } catch (e: GetPublicKeyCredentialDomException) {
            // The DOM error's message, or its type string when the message is null.
            Result.failure(PasskeyError.DomError(e.errorMessage?.toString() ?: e.type))
        } catch (e: GetCredentialException) {
            Result.failure(PasskeyError.Unknown(e.errorMessage?.toString() ?: e.type))
        } catch (e: PasskeyError) {
            // Placed before the RuntimeException branch, so a PasskeyError thrown in the try is
            // returned as it is.
            Result.failure(e)
        } catch (e: RuntimeException) {
            Result.failure(PasskeyError.CustomError(e.message))
        }
    }
}
