package com.quanerex.android.security_two_fa.totpinapp

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity
import java.nio.ByteBuffer
import javax.crypto.Mac

/**
 * Time-based one-time codes of TOTP in app. The seed is the user's key in [keyManager] (never read
 * out of the KeyStore); the time is the device clock corrected by the server delta that
 * [timeManager] keeps (see SyncTimeHelper). A code is the RFC 6238 computation (HMAC over the
 * 30-second time step, dynamic truncation, 6 digits), with the challenge the code answers (scope,
 * challenge id, the user's decision and, when asked, the device group id) appended to the time
 * step, so a code given for one challenge or decision does not answer another.
 */
class CodeProvider(
    private val keyManager: KeyCustomManager,
    private val timeManager: OtpTimeSync,
    private val groupIdProvider: GroupIdProvider,
    private val userIdProvider: SessionIdentity = SessionIdentity()
) {

    /**
     * Whether a seed is stored for the current user. False when no user is logged in.
     */
    fun hasSeed(): Boolean {
        val userId = userIdProvider.getCurrentUserId() ?: return false
        return keyManager.getKey(userId) != null
    }

    /**
     * The code of [userId]'s seed for the current time step moved by [timeStepOffset] steps, bound
     * to [scope], [challengeId] and the decision in [conformityContext] (and to the device group id
     * when [withGroupId]). Null when no seed is stored for the user.
     */
    fun generateCode(
        userId: String,
        conformityContext: ConformityContext?,
        timeStepOffset: Int,
        scope: String,
        challengeId: String?,
        withGroupId: Boolean
    ): String? {
        val seed = keyManager.getKey(userId) ?: return null
        val timeStep = timeManager.currentTimeSeconds() / TIME_STEP_SECONDS + timeStepOffset

        val binding = buildString {
            append(scope)
            challengeId?.let { append(SEPARATOR).append(it) }
            conformityContext?.let { append(SEPARATOR).append(it.approved) }
            if (withGroupId) append(SEPARATOR).append(groupIdProvider.getGroupId())
        }
        val counter = ByteBuffer.allocate(Long.SIZE_BYTES).putLong(timeStep).array()

        val mac = Mac.getInstance(ALGORITHM)
        mac.init(seed)
        mac.update(counter)
        val hash = mac.doFinal(binding.toByteArray(Charsets.UTF_8))

        // Dynamic truncation (RFC 4226 5.3): 31 bits read at the offset the last nibble names.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        return (binary % CODE_MODULO).toString().padStart(CODE_DIGITS, '0')
    }

    companion object {
        private const val ALGORITHM = "HmacSHA256"
        private const val TIME_STEP_SECONDS = 30L
        private const val CODE_DIGITS = 6
        private const val CODE_MODULO = 1_000_000
        private const val SEPARATOR = ';'

        /** Builds a provider with its own key manager, clock and group id provider. */
        @JvmField
        val creator: (Context) -> CodeProvider = CodeProviderFactory
    }
}
