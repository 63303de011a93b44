package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A dashboard flag is read from the config texts that money-out responses saved in the config
 * repository: only the text "true" turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class GetFlowConfigBooleanByKeyUseCaseTest {

    private lateinit var previousTexts: Map<String, String>

    @Before
    fun setUp() {
        // The texts live in the repository's companion, shared by every instance and test class.
        previousTexts = ConfigRepositoryImpl.configTexts.value
        ConfigRepositoryImpl.configTexts.value = emptyMap()
    }

    @After
    fun tearDown() {
        ConfigRepositoryImpl.configTexts.value = previousTexts
    }

    @Test
    fun flagFollowsTheSavedConfigText() = runBlocking {
        val repository = ConfigRepositoryImpl()
        val useCase = GetFlowConfigBooleanByKeyUseCase(repository)

        assertFalse(useCase("is_hierarchy_search_enabled").first())

        repository.saveConfigTexts(mapOf("is_hierarchy_search_enabled" to "true", "use_deeplink" to "TRUE"))

        assertTrue(useCase("is_hierarchy_search_enabled").first())
        assertFalse(useCase("use_deeplink").first())
        assertFalse(useCase("missing_key").first())
    }
}
