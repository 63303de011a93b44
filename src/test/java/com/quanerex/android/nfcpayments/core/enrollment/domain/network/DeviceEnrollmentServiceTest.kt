package com.quanerex.android.nfcpayments.core.enrollment.domain.network

import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult
import com.welrotec.mfs.mwsdk.provisioning.a
import com.welrotec.mfs.mwsdk.provisioning.listener.d
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Device enrollment asks the wallet SDK's enrollment session for its status and answers with what
 * the SDK's listener reports: without a session it fails, a code request is fed the activation
 * code (then wiped), DEVICE_ACTION_REQUIRED needs a wipe and the expired codes fail.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceEnrollmentServiceTest {

    /** An enrollment session in [status] whose SDK calls answer through [answer]. */
    private class FakeSession(
        private val status: EnrollmentStatus,
        private val answer: (d) -> Unit
    ) : a.EnrollmentSession {
        override fun isEnrolled() = status
        override fun enroll(walletId: String?, deviceId: String?, language: String?, listener: d) = answer(listener)
        override fun continueEnrollment(language: String?, listener: d) = answer(listener)
    }

    private fun error(code: ProvisioningServiceErrorCodes) =
        com.welrotec.mfs.mwsdk.provisioning.model.a(code, "failed", "12", "400", null, null, null)

    @Before
    fun setUp() {
        NetworkSession.keyMaterial = null
        NetworkSession.session = null
    }

    @Test
    fun `without an SDK enrollment session the enrollment fails`() = runBlocking {
        val service = DeviceEnrollmentService(enrollingBusinessService = null, provisioningBusinessService = null)

        assertEquals(DeviceEnrollmentResult.FAILURE, service.enrollDevice("device-1", "test", byteArrayOf(1, 2)))
    }

    @Test
    fun `a device that needs enrolling gets the activation code and succeeds`() = runBlocking {
        val fed = mutableListOf<Byte>()
        val verifier = object : util.h.xy.ap.a {
            override fun getSecureCodeInputer() = object : util.h.xy.ap.a.SecureCodeInputer {
                override fun input(b: Byte) { fed.add(b) }
                override fun finish() {}
            }
        }
        val code = byteArrayOf(7, 8, 9)
        val session = FakeSession(EnrollmentStatus.ENROLLMENT_NEEDED) { listener ->
            listener.b(verifier)
            listener.c()
        }

        val result = DeviceEnrollmentService(session, null).enrollDevice("device-2", "test", code)

        assertEquals(DeviceEnrollmentResult.SUCCESS, result)
        assertEquals(listOf<Byte>(7, 8, 9), fed)
        assertArrayEquals(byteArrayOf(0, 0, 0), code)
    }

    @Test
    fun `SDK errors map to a wipe or a failure`() = runBlocking {
        val wipe = FakeSession(EnrollmentStatus.ENROLLMENT_IN_PROGRESS) {
            it.d(error(ProvisioningServiceErrorCodes.DEVICE_ACTION_REQUIRED))
        }
        assertEquals(DeviceEnrollmentResult.NEEDS_WIPE,
            DeviceEnrollmentService(wipe, null).enrollDevice("device-3", "test", byteArrayOf(3)))

        val expired = FakeSession(EnrollmentStatus.ENROLLMENT_IN_PROGRESS) {
            it.d(error(ProvisioningServiceErrorCodes.PIN_EXPIRED))
        }
        assertEquals(DeviceEnrollmentResult.FAILURE,
            DeviceEnrollmentService(expired, null).enrollDevice("device-3", "test", byteArrayOf(4)))

        val other = FakeSession(EnrollmentStatus.ENROLLMENT_IN_PROGRESS) {
            it.d(error(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR))
        }
        assertEquals(DeviceEnrollmentResult.CAN_NOT_PROCEED,
            DeviceEnrollmentService(other, null).enrollDevice("device-3", "test", byteArrayOf(5)))
    }
}
