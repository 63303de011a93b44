/*
 * Handles an SSO login intent. It first enrolls any secret_key. It then reads a Session from the
 * "session" extra and device signing data from the intent, and passes both to
 * AuthenticationManager.onSingleSignOn. Finally it tracks whether either was present. The
 * session's access token is replaced with the one whose envelope matches the caller's package.
 */
package com.quanerex.android.authentication.sso

import android.content.Intent
import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.devicesigning.domain.extension.serializeDeviceSigningData
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker

internal class SingleSignOnLoginActionStrategy : SingleSignOnActionResolverStrategy {

    private val singleSignOnEventTracker = SingleSignOnEventTracker()

    /**
     * Returns the token of the first envelope whose applicationPackage equals packageName; a null
     * list, an empty list or no match gives null.
     */
    private fun getAvailableCurrentAccessToken(
        accessTokenEnvelopes: List<AccessTokenEnvelope>?,
        packageName: String
    ): String? =
        accessTokenEnvelopes
            ?.takeIf { it.isNotEmpty() }
            ?.find { it.applicationPackage == packageName }
            ?.accessToken

    private fun getSecretKeyFromIntent(intent: Intent): ByteArray? =
        intent.getByteArrayExtra("secret_key")

    private fun getSessionFromIntent(intent: Intent, packageName: String): Session? =
        (intent.getSerializableExtra("session") as? Session)
            ?.setAvailableCurrentAccessToken(packageName)

    private fun Session.setAvailableCurrentAccessToken(packageName: String) : Session =
        apply { accessToken = getAvailableCurrentAccessToken(accessTokenEnvelopes, packageName) }

    override fun resolveAction(intent: Intent, packageName: String) {
        // Unlike the enrollment strategy, this enrolls the key without checking whether a user is
        // logged in, and it does so before session handling.
        getSecretKeyFromIntent(intent)?.let {
            AuthenticationManager
                .getInstance()
                .onSingleSignOnEnrollment(it)
        }

        val session = getSessionFromIntent(intent, packageName)
        val deviceSigningData = intent.serializeDeviceSigningData()
        // The session's userId takes precedence; the signing data's userId is used only when the
        // session is absent or has no userId.
        val userId = session?.userId ?: deviceSigningData?.userId
        val result = session != null || deviceSigningData != null
        val tag = SingleSignOnLoginActionStrategy::class.java.name

        // This is called even when both values are null; the tracked result then records false.
        AuthenticationManager
            .getInstance()
            .onSingleSignOn(session, deviceSigningData)

        singleSignOnEventTracker.trackEventResult(
            isSSOValid = result,
            origin = tag,
            userId = userId
        )
    }
}
