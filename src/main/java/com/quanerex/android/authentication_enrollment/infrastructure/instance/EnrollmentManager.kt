package com.quanerex.android.authentication_enrollment.infrastructure.instance

import android.content.Context
import com.quanerex.android.authentication_enrollment.data.EnrollmentFeatureFlagChecker
import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession
import com.quanerex.android.authentication_enrollment.data.model.builder.EnrollmentSessionBuilder
import com.quanerex.android.authentication_enrollment.data.repository.EnrollmentRepository
import com.quanerex.android.authentication_enrollment.data.source.EnrollmentSourceState
import com.quanerex.android.authentication_enrollment.data.source.RemoteDataSource
import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentError
import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentFailureType
import com.quanerex.android.authentication_enrollment.usecase.EnrollmentCryptoUseCase
import kotlinx.coroutines.runBlocking

/**
 * Enrolls this device for the signed-in user, so other apps of the family can be signed in by
 * single sign-on, and keeps the enrollment state.
 *
 * Enrolling needs the enrollment feature to be enabled for the user on the server; while it is not
 * (or the server cannot be reached) enrollment fails with [EnrollmentFailureType.FEATURE_DISABLED]
 * and nothing is stored. Registering the device key is the server's enrollment service, which
 * this app does not reach: with the feature enabled, enrollment fails with
 * [EnrollmentFailureType.ENROLL_SERVICE] (the caller then asks for the secret key by single
 * sign-on instead).
 */
class EnrollmentManager(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val repository = EnrollmentRepository(RemoteDataSource(), EnrollmentSourceState())

    private val featureFlagChecker = EnrollmentFeatureFlagChecker()

    /** Clears the stored enrollment, e.g. before a new login enrolls again. */
    val enrollmentCleaner = RepositoryHolder(repository)

    /** The enrollment state kept on the device. */
    val cachedEnrollment = RepositoryHolder(repository)

    /** The enrollment status and the cryptography that keeps the enrollment key. */
    val enrollmentUseCase = EnrollmentUseCase(EnrollmentStatus(repository), EnrollmentCryptoUseCase().action)

    @Volatile
    private var secretKey: ByteArray? = null

    /** The secret key of the current enrollment, or null when the device is not enrolled. */
    fun currentSecretKey(): ByteArray? = secretKey

    /**
     * Runs the enrollment for the session the builder describes, on the calling thread. Exactly one
     * of the callbacks is called.
     */
    internal fun enroll(
        builder: EnrollmentSessionBuilder,
        onEnrollmentSuccess: (ByteArray?) -> Unit,
        onEnrollmentFailure: (EnrollmentError) -> Unit
    ) {
        val session: EnrollmentSession = try {
            builder.build()
        } catch (e: Exception) {
            onEnrollmentFailure(EnrollmentError(e.message ?: "Enrollment: invalid session", EnrollmentFailureType.DEFAULT))
            return
        }
        val enabled = runBlocking { featureFlagChecker.isEnrollmentDevicesEnabled(session) }
        if (!enabled) {
            onEnrollmentFailure(EnrollmentError("Enrollment: feature disabled", EnrollmentFailureType.FEATURE_DISABLED))
            return
        }
        onEnrollmentFailure(
            EnrollmentError("Enrollment: enrollment service not available", EnrollmentFailureType.ENROLL_SERVICE)
        )
    }

    /** Gives the enrollment repository to the callers that read or clear it. */
    class RepositoryHolder(val repository: EnrollmentRepository)

    /** Whether this device is enrolled; null when it was never decided. */
    class EnrollmentStatus(private val repository: EnrollmentRepository) {
        fun getEnrollmentStatus(): Boolean? = repository.getCachedEnabled()
        fun saveEnrollmentStatus(enrolled: Boolean) = repository.setCachedEnabled(enrolled)
    }

    class EnrollmentUseCase(
        val repository: EnrollmentStatus,
        val cryptoAction: com.quanerex.android.mobile_cryptography.core.action.CryptographyAction
    )
}
