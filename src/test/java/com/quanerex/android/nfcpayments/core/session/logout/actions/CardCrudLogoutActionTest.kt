package com.quanerex.android.nfcpayments.core.session.logout.actions

import android.content.pm.PackageManager
import android.os.Build
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.d as SdkDigitizedCard
import com.welrotec.mfs.mwsdk.dcm.g as SdkCards
import com.welrotec.mfs.mwsdk.dcm.h as SdkCardState
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryImpl
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.CardsCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.UserCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenStore
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.UserRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.LoadCardUseCase
import com.quanerex.android.nfcpayments.core.session.logout.NfcLogoutStrategy
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Logout on an HCE device with NFC payments on: the card action of the logout strategy leaves the HCE
 * SDK (stand-in) without a default contactless card, so the phone no longer pays with it; with NFC
 * payments off the default card stays.
 */
@RunWith(RobolectricTestRunner::class)
class CardCrudLogoutActionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val token = TokenId("tok-logout")
    private val service = CardManagerIntegrationService()
    private lateinit var abis: Array<String>

    /** The device's card database, empty: logout doesn't read it. */
    private val noLocalCards = object : LocalMultitokenStore {
        override suspend fun getByUserId(userId: String): Flow<List<LocalCard>> = flowOf(emptyList())
        override suspend fun save(cards: List<LocalCard>) = Unit
        override suspend fun update(card: LocalCard) = Unit
    }
    private val noLocalUser = object : LocalMultitokenKeys {
        override suspend fun getById(userId: String?): Flow<LocalUser> = flowOf(LocalUser(userId.orEmpty()))
        override suspend fun save(user: LocalUser) = Unit
    }

    @Before
    fun setUp() = runBlocking {
        abis = Build.SUPPORTED_ABIS
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        SdkCards.provision(
            SdkDigitizedCard(token.id, "dc-logout", emptyList(), SdkCardState(DigitalizedCardState.ACTIVE, 5, "2027-01-31", false))
        )
        service.setDefaultCard(token)
        assertTrue(service.isAnyDefaultCardSet())
    }

    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        FeatureFlagChecker.clean()
        SdkCards.remove("dc-logout")
    }

    private fun cardCrudRepository(): CardCrudRepositoryImpl {
        val cardsRepository = CardsRepositoryImpl(CardsCacheDataSourceImpl(), noLocalCards)
        val userRepository = UserRepositoryImpl(UserCacheDataSourceImpl(), noLocalUser)
        return CardCrudRepositoryImpl(
            cardManagerService = CardManager2(),
            userTokenStorage = CardPreferencesFactory.create(app),
            cardManagerIntegrationService = service,
            getCardUseCase = GetCardUseCase(cardsRepository, LoadCardUseCase(cardsRepository, userRepository, CoreUtilsImpl())),
        )
    }

    private fun logout() = runBlocking {
        NfcLogoutStrategy(listOf(CardCrudLogoutAction(cardCrudRepository())), this, app).logout()
    }

    @Test
    fun `logout with nfc payments on unsets the default card`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to true)))
        logout()
        assertFalse(runBlocking { service.isAnyDefaultCardSet() })
    }

    @Test
    fun `logout with nfc payments off keeps the default card`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to false)))
        logout()
        assertTrue(runBlocking { service.isAnyDefaultCardSet() })
    }
}
