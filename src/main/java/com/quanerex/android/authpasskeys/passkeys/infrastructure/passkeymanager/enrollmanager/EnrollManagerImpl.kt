/*
 * Checks the Android version, runs the Credential Manager's create call with the server's request
 * JSON, optionally checks the fields of the returned JSON and wraps it in a Result. The errors
 * caught here come back as failed Results, not as thrown exceptions.
 */
package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager

import android.content.Context
import android.os.Build
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import com.google.gson.JsonParser
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyError
import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.CredentialJsonParser
import com.quanerex.android.authpasskeys.passkeys.infrastructure.datamanager.PasskeyDataManager

/**
 * Creates the passkey with the platform Credential Manager and answers with the registration JSON
 * the server expects. Each failure of the Credential Manager maps to a [PasskeyError].
 */
class EnrollManagerImpl(private val dataManager: PasskeyDataManager) : PasskeyEnrollManager {

    override suspend fun enroll(context: Context, requestJson: String): Result<PasskeyResult> {
        // Below API 28 the method fails at once, without creating a Credential Manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return Result.failure(PasskeyError.UnsupportedAndroidVersion("Passkeys need Android 9 or later"))
        }
        return try {
            val response = CredentialManager.create(context)
                .createCredential(context, CreatePublicKeyCredentialRequest(requestJson))
            // A response for a credential type other than public key yields
            // UnexpectedCredentialType; this return leaves the function from inside the try.
            val json = (response as? CreatePublicKeyCredentialResponse)?.registrationResponseJson
                ?: return Result.failure(PasskeyError.UnexpectedCredentialType)
            // The check of the four fields runs only when the injected data manager is a
            // CredentialJsonParser; otherwise the JSON is passed on unparsed. Malformed JSON, or
            // JSON that is not an object, makes Gson throw a RuntimeException, which the last
            // branch turns into CustomError.
            if (dataManager is CredentialJsonParser) {
                CredentialJsonParser.validateRequiredFields(
                    JsonParser.parseString(json).asJsonObject,
                    listOf("id", "rawId", "type", "response")
                )
            }
            Result.success(PasskeyResult.Success(json))
        } catch (e: CreateCredentialCancellationException) {
            // These specific exceptions subclass CreateCredentialException, so they must stay
            // above its branch or it would catch them first.
            Result.failure(PasskeyError.Cancelled)
        } catch (e: CreateCredentialInterruptedException) {
            Result.failure(PasskeyError.Interrupted)
        } catch (e: CreateCredentialProviderConfigurationException) {
            Result.failure(PasskeyError.ConfigurationError)
        } catch (e: CreatePublicKeyCredentialDomException) {
            // Uses the DOM error's message, or its type string when it has none.
            Result.failure(PasskeyError.DomError(e.errorMessage?.toString() ?: e.type))
        } catch (e: CreateCredentialException) {
            Result.failure(PasskeyError.Unknown(e.errorMessage?.toString() ?: e.type))
        } catch (e: PasskeyError) {
            // Kept above the RuntimeException branch, so a PasskeyError raised inside the try is
            // returned unchanged.
            Result.failure(e)
        } catch (e: RuntimeException) {
            Result.failure(PasskeyError.CustomError(e.message))
        }
    }
}
