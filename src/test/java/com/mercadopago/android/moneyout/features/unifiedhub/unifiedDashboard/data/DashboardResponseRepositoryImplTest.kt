package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileByIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local.UnifiedDashboardLocalDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountCheckApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountFindService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.ContactsApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardMepResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.LegacyUnifiedDashboardService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.MlmValidationApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.ProfileService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.UnifiedDashboardCacheService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.UnifiedDashboardService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The unified dashboard repository loads the dashboard from the backend (faked at the rest
 * client), keeps its contacts in the local data source and saves the texts and config it brings.
 * Removing a contact keeps what was removed, so that undoing it puts the contact back.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardResponseRepositoryImplTest {

    private var answer: Pair<Int, String> = 404 to """{"error":"not_found"}"""
    private val requests = mutableListOf<String>()
    private val fakeBackend = Interceptor { chain ->
        val request = chain.request()
        requests += request.url.encodedPath + "?" + request.url.encodedQuery.orEmpty() +
            " lat=" + request.header("latitude")
        val (code, json) = answer
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(if (code < 300) "OK" else "Error")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
    }

    private fun <T : Any> api(type: Class<T>): T =
        RestClient.createBuilder("https://transfers.test/")
            .addConverterFactory(GsonConverterFactory.create())
            .addInterceptor(fakeBackend)
            .createService(type)

    private val localDataSource = UnifiedDashboardLocalDataSource()
    private val repository by lazy {
        DashboardResponseRepositoryImpl(
            DashboardResponseService(
                { api(LegacyUnifiedDashboardService::class.java) },
                api(ContactsApi::class.java),
                api(ProfileService::class.java),
                api(AccountFindService::class.java),
                api(AccountCheckApi::class.java),
                api(UnifiedDashboardService::class.java),
                api(UnifiedDashboardCacheService::class.java),
                api(MlmValidationApi::class.java),
            ),
            DashboardMepResponseService(api(DashboardApi::class.java)),
            localDataSource,
            CrowdingRepositoryImpl(),
            ConfigRepositoryImpl(),
        )
    }
    private lateinit var savedConfig: Map<String, String>

    @Before
    fun setUp() {
        savedConfig = ConfigRepositoryImpl.configTexts.value
        ConfigRepositoryImpl.configTexts.value = emptyMap()
    }

    @After
    fun tearDown() {
        ConfigRepositoryImpl.configTexts.value = savedConfig
        runBlocking { CrowdingRepositoryImpl().resetCrowdingTexts() }
    }

    @Test
    fun `the dashboard is fetched, its contacts kept, and a removed contact put back on undo`() = runBlocking {
        answer = 200 to """
            {"status":"success",
             "texts":{"contacts_mep_pill":"Dólar MEP"},
             "config":{"redirect_deeplink":"mercadopago://home"},
             "model":{"body":{
               "recent_contacts":{"contacts":[{"id":"p1","name":"Ana Silva","user_id":"u1"},{"id":"p2","name":"Bruno"}]},
               "contact_suggestion":{"contacts":[{"id":"s1","name":"Carla"},{"id":"s2","name":"Dani"}]}}}}
        """.trimIndent()

        val result = repository.loadDashboardResponse(-23.5, -46.6, "tpl-1", "flow-9")

        assertEquals(Result.Success(Unit), result)
        assertEquals(listOf("/mobile/transfer/contacts?template_id=tpl-1&flow_id=flow-9 lat=-23.5"), requests)
        val state = localDataSource.dashboardState.value!!
        assertEquals(listOf("p1", "p2"), state.recentContacts!!.map { it.id })
        // Each suggestion keeps its place in the list, to be put back there later.
        assertEquals(listOf(0, 1), state.suggestedContacts!!.map { it.position })
        assertEquals("Dólar MEP", CrowdingRepositoryImpl().getCrowdingText("contacts_mep_pill"))
        assertEquals("mercadopago://home", ConfigRepositoryImpl.configTexts.value["redirect_deeplink"])

        // The dashboard's delete event goes through its bloc to the repository.
        val deleteBloc = HandleDeleteLocalProfileByIdBloc(DeleteLocalProfileByIdUseCase(repository))
        val event = BaseEvent.DeleteLocalProfileById("p1")
        assertTrue(deleteBloc.canHandle(event))
        deleteBloc.handle(event) { }

        assertEquals(listOf("p2"), localDataSource.dashboardState.value!!.recentContacts!!.map { it.id })
        val removed = localDataSource.lastResponse!!
        assertEquals("p1", removed.recent!!.value.id)
        assertEquals(0, removed.recent!!.index)
        assertNull(removed.suggested)

        // Undoing the removal puts the contact back in its place and forgets it.
        ResetProfileItemsUseCase(repository).resetProfileItems()

        assertEquals(listOf("p1", "p2"), localDataSource.dashboardState.value!!.recentContacts!!.map { it.id })
        assertNull(localDataSource.lastResponse)
    }

    @Test
    fun `a refused dashboard is a failure and keeps no state`() = runBlocking {
        answer = 500 to """{"error":"internal"}"""

        val result = repository.loadDashboardResponse(null, null, "tpl-1", null)

        assertTrue(result is Result.Failure)
        assertEquals(listOf("/mobile/transfer/contacts?template_id=tpl-1 lat=null"), requests)
        assertNull(localDataSource.dashboardState.value)
    }
}
