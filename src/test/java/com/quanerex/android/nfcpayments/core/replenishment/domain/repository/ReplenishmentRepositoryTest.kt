package com.quanerex.android.nfcpayments.core.replenishment.domain.repository

import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentData
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentService
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.d
import com.welrotec.mfs.mwsdk.dcm.g
import com.welrotec.mfs.mwsdk.dcm.h
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod
import com.welrotec.mfs.mwsdk.provisioning.listener.f
import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.b
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Whether a token's payment keys get replenished: the repository asks the wallet SDK whether the
 * cardholder must authenticate first and the card SDK whether the active card runs short of keys,
 * as ReplenishmentWorker builds it (ReplenishmentService with a TrackLimiterImpl).
 */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val register = TrackRegisterStorage(context)

    private fun sdkAnswers(authState: AuthenticationState.AuthState) = b.set(
        b(object : b.ReplenishmentPrepService {
            override fun needsAuthentication(listener: com.welrotec.mfs.mwsdk.provisioning.listener.b) =
                listener.a(AuthenticationState(CHVerificationMethod.BIOMETRICS, authState))

            override fun prepareForReplenishment(listener: f) = Unit
        })
    )

    private fun card(tokenId: String, state: DigitalizedCardState, needsKeys: Boolean) =
        g.provision(d(tokenId, "dc-$tokenId", emptyList(), h(state, 1, null, needsKeys)))

    private fun repository() =
        ReplenishmentRepository(ReplenishmentService(trackLimiter = TrackLimiterImpl(register)))

    @After
    fun tearDown() {
        b.set(null)
        g.wipe()
        register.preferences.edit().clear().commit()
    }

    @Test
    fun `an active card short of keys is replenished when no authentication is needed`() {
        sdkAnswers(AuthenticationState.AuthState.AUTH_NOT_NEEDED)
        card("tok-active", DigitalizedCardState.ACTIVE, needsKeys = true)
        card("tok-full", DigitalizedCardState.ACTIVE, needsKeys = false)
        card("tok-suspended", DigitalizedCardState.SUSPENDED, needsKeys = true)
        val repository = repository()

        runBlocking {
            assertEquals(
                PrepReplenishmentData(false, VerificationMethod.BIOMETRICS),
                repository.fetchAuthenticationState()
            )
            assertTrue(repository.shouldExecuteReplenishment(TokenId("tok-active")))
            assertFalse(repository.shouldExecuteReplenishment(TokenId("tok-full")))
            assertFalse(repository.shouldExecuteReplenishment(TokenId("tok-suspended")))
        }
    }

    @Test
    fun `no replenishment while the cardholder must authenticate or without the wallet SDK`() {
        card("tok-active", DigitalizedCardState.ACTIVE, needsKeys = true)

        sdkAnswers(AuthenticationState.AuthState.AUTH_NEEDED)
        runBlocking {
            val repository = repository()
            assertEquals(
                PrepReplenishmentData(true, VerificationMethod.BIOMETRICS),
                repository.fetchAuthenticationState()
            )
            assertFalse(repository.shouldExecuteReplenishment(TokenId("tok-active")))
        }

        b.set(null)
        runBlocking {
            assertEquals(
                PrepReplenishmentData(false, VerificationMethod.NONE),
                repository().fetchAuthenticationState()
            )
        }
    }
}
