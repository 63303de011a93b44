package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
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
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboardShortcut
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ExecuteLocationSuggestionComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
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
 * The money-out dashboard blocs that the "money-out" mobile actions run: flow id, clipboard
 * shortcut, location suggestion and the seller dashboard load, whose backend is faked at the rest
 * client.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardBlocsTest {

    private val fakeBackend = Interceptor { chain ->
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(500)
            .message("Error")
            .body("""{"error":"internal"}""".toResponseBody("application/json".toMediaType()))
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
    private val emitted = mutableListOf<Any>()
    private lateinit var savedConfig: Map<String, String>

    @Before
    fun setUp() {
        savedConfig = ConfigRepositoryImpl.configTexts.value
        ConfigRepositoryImpl.configTexts.value = emptyMap()
        TransferSessionRepository.flowId = null
        TransferSessionRepository.mode = null
    }

    @After
    fun tearDown() {
        ConfigRepositoryImpl.configTexts.value = savedConfig
        TransferSessionRepository.flowId = null
        TransferSessionRepository.mode = null
    }

    @Test
    fun `a new flow id is stored and an empty one keeps the previous`() = runBlocking {
        val bloc = HandleSaveFlowIdBloc(SaveFlowIdUseCase(TransferSessionRepository()))

        bloc.handle(BaseEvent.SaveFlowId("flow-1")) { emitted += it }
        assertEquals("flow-1", TransferSessionRepository.flowId)

        bloc.handle(BaseEvent.SaveFlowId("")) { emitted += it }
        assertEquals("flow-1", TransferSessionRepository.flowId)
        assertTrue(emitted.isEmpty())
    }

    @Test
    fun `the clipboard shortcut is configured only when its flow id is set`() = runBlocking {
        val bloc = HandleClipboardConfigurationBloc(
            DashboardRepositoryUseCase(ConfigRepositoryImpl()),
            TransferRepositoryUseCase2(TransferSessionRepository())
        )

        // The bloc keeps collecting the shared config flow until its caller is cancelled.
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) {
            bloc.handle(BaseEvent.SetUpClipboard) { emitted += it }
        }
        assertTrue(emitted.isEmpty())

        ConfigRepositoryImpl.configTexts.value = mapOf("clipboard_flow_id" to "clip-flow")
        yield()
        collecting.cancel()
        assertEquals("clip-flow", (emitted.single() as ConfigureClipboardShortcut).flowId)
    }

    @Test
    fun `the location suggestion waits while the clipboard is shown`() = runBlocking {
        val bloc = HandleLocationSuggestionBloc(TransferRepositoryUseCase2(TransferSessionRepository()))

        bloc.handle(BaseEvent.HandleLocationSuggestion(true, "flow-1")) { emitted += it }
        assertTrue(emitted.isEmpty())

        bloc.handle(BaseEvent.HandleLocationSuggestion(false, null)) { emitted += it }
        assertEquals("Unknown", (emitted.single() as ExecuteLocationSuggestionComponent).flowId)
    }

    @Test
    fun `a refused seller dashboard is shown as an error and leaves no cached dashboard`() = runBlocking {
        val bloc = HandleLoadValidationAndSellerResponseDataBloc(
            LoadSellerOrDashboardResponseUseCase(repository),
            GetDashboardProfilesUseCase(repository),
            DeleteLocalDataUseCase2(repository),
            SetTransferModeUseCase(TransferSessionRepository())
        )
        val event = BaseEvent.LoadValidationAndResponseData(null, "transfer_hub", "tpl-1", "pix_recurrent")
        assertTrue(bloc.canHandle(event))

        bloc.handle(event) { emitted += it }

        assertEquals(ModeType.SP_PIX_RECURRENT, TransferSessionRepository.mode)
        assertTrue(emitted.isNotEmpty())
        assertTrue(emitted.all { it is ShowResponseError })
        assertNull(localDataSource.dashboardState.value)
    }
}
