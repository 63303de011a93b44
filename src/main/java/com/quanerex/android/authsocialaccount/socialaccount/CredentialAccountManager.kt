/*
 * Runs one Credential Manager sign-in and turns the outcome into a SocialAccountResult. signIn
 * builds a request from the options the given strategy supplies and suspends until a credential
 * comes back. It then checks that the credential is a Google ID token credential and returns its
 * ID token as Success2. Every exception is caught and mapped: user cancellation becomes Cancelled,
 * and anything else becomes Failure with a message naming the stage that failed. No state is kept
 * between calls, and the suspend function must be called from a coroutine.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import android.content.Context
import androidx.credentials.Credential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult
import com.quanerex.android.authsocialaccount.socialaccount.domain.strategy.CredentialManagerStrategy

class CredentialAccountManager {
    suspend fun signIn(
        context: Context,
        strategy: CredentialManagerStrategy
    ): SocialAccountResult {
        return try {
            val credentialManager = CredentialManager.create(context)

            val getCredentialRequest = GetCredentialRequest(
                credentialOptions = strategy.credentialOptions()
            )

            val response = credentialManager.getCredential(context, getCredentialRequest)
            val credential = response.credential
            // Any other credential type is rejected through the parsing exception, so it ends in
            // the same Failure branch as a malformed token.
            if (!credential.isGoogleIdCredential()) {
                throw GoogleIdTokenParsingException(Throwable("Credential is not a GoogleIdTokenCredential"))
            }
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

            SocialAccountResult.Success2(googleIdTokenCredential.idToken)
        } catch (e: GoogleIdTokenParsingException) {
            SocialAccountResult.Failure("Error in Credential Manager while parsing IdToken: ${e.message}")
        } catch (e: GetCredentialCancellationException) {
            SocialAccountResult.Cancelled("User cancelled Credential Manager flow: ${e.message}")
        } catch (e: NoCredentialException) {
            SocialAccountResult.Failure("No credentials found in Credential Manager: ${e.message}")
        } catch (e: GetCredentialException) {
            // Cancellation and no-credential exceptions are subclasses of GetCredentialException,
            // so their branches must stay above this one or they would be caught here with the
            // generic message.
            SocialAccountResult.Failure("Error in Credential Manager while getting credential: ${e.message}")
        } catch (e: java.lang.Exception) {
            // Catches any other exception. The class name is added because the message of an
            // exception may be null.
            SocialAccountResult.Failure("Unexpected error in Credential Manager: ${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * True only for a CustomCredential whose type string equals the Google ID token credential
     * type, so password or passkey credentials fail the check.
     */
    private fun Credential.isGoogleIdCredential(): Boolean = this is CustomCredential && type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
}
