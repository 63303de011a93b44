package com.quanerex.android.nfcpayments.core.card.repository.crud

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.d as SdkDigitizedCard
import com.welrotec.mfs.mwsdk.dcm.g as SdkCards
import com.welrotec.mfs.mwsdk.dcm.h as SdkCardState
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepositoryCallback
import com.quanerex.android.nfcpayments.core.multitoken.di.RepositoryModule
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.CreateCardUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The NFC card store on the device's Room database (Robolectric's SQLite), as login and logout reach it
 * through CardCrudRepositoryFactory: a new card is saved by the multitoken use case, read back from the
 * database once the memory cache is dropped, and the factory's repository then makes it the SDK's default card.
 */
@RunWith(RobolectricTestRunner::class)
class CardCrudRepositoryFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userId = "user-s3"
    private val token = TokenId("tok-s3")
    private val digitalCardId = DigitalCardId("dc-s3")

    @Before
    fun setUp() {
        AndroidContextHolder.context = app
        FeatureFlagChecker.setProvider(
            FixedFeatureFlags(mapOf("multi_token_room_enabled" to true, "multi_token_cache_feature_flag" to true))
        )
        SdkCards.provision(SdkDigitizedCard(token.id, digitalCardId.id, emptyList(), SdkCardState(DigitalizedCardState.ACTIVE, 5, "2027-01-31", false)))
    }

    @After
    fun tearDown() = runBlocking(Dispatchers.IO) {
        CardManagerIntegrationService().unsetDefaultCard()
        (RepositoryModule.cardsRepository.get<CardsRepositoryImpl>()).cacheDataSource.deleteAll()
        SdkCards.remove(digitalCardId.id)
        FeatureFlagChecker.clean()
    }

    @Test
    fun `a saved card is read back from the database and set as the default card`() = runBlocking(Dispatchers.IO) {
        val cards = RepositoryModule.cardsRepository.get<CardsRepositoryImpl>()
        cards.cacheDataSource.deleteAll()
        // The card's owner first: a card row must point at a stored user.
        RepositoryModule.userRepository.get<MultitokenRepositoryCallback>().save(LocalUser(userId))
        UseCaseModule.createCardUseCase.get<CreateCardUseCase>()(
            Card2(id = "card-s3", userId = userId, tokenId = token, lastFourDigits = "4321", brand = "visa", digitalCardId = digitalCardId)
        )

        // Without the memory cache the cards come from the database (and fill the cache again).
        cards.cacheDataSource.deleteAll()
        val stored = cards.getCardsByUserId(userId).first().single()
        assertEquals("card-s3", stored.id)
        assertEquals(token.id, stored.tokenId)
        assertEquals("4321", stored.lastFourDigits)
        assertEquals(digitalCardId.id, stored.digitalCardId)
        assertTrue("the first card of the user becomes the default one", stored.isDefault)

        val repository = CardCrudRepositoryFactory.createRepository(app)
        assertFalse(repository.isDefaultCardSet())
        repository.setDefaultCard("card-s3")
        assertTrue(repository.isDefaultCardSet())
    }
}
