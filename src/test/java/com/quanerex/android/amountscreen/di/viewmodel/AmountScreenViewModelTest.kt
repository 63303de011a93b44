package com.quanerex.android.amountscreen.di.viewmodel

import android.os.Looper
import com.quanerex.android.amountscreen.data.ScreenConfigurationRemoteDataSource
import com.quanerex.android.amountscreen.data.ScreenConfigurationRepositoryImpl
import com.quanerex.android.amountscreen.data.cache.AmountCacheRepository
import com.quanerex.android.amountscreen.data.cache.AmountCacheSource
import com.quanerex.android.amountscreen.data.remote.AmountScreenApi
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.amountscreen.presentation.AmountScreenState
import com.quanerex.android.amountscreen.presentation.ControllerEvent
import com.quanerex.android.ccapsdui.model.footer.Footer
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * The amount screen's first load: the fragment's view model validates the start, fetches the
 * screen through the repository (V2 endpoint first, V1 when it fails; backend faked at the API)
 * and publishes it; a failed fetch offers a retry that loads again.
 */
@RunWith(RobolectricTestRunner::class)
class AmountScreenViewModelTest {

    private val model = AmountScreenModel(
        flow = "transfers",
        header = Header(taskTitle = "How much?"),
        body = emptyList(),
        footer = Footer()
    )

    /** Answers V2 with [v2] and V1 with the model; records the flows asked for. */
    private class FakeApi(var v2: () -> Response<AmountScreenModel>, val model: AmountScreenModel) : AmountScreenApi {
        val calls = mutableListOf<String>()
        override suspend fun postScreenV1(flow: String, screenConfig: AmountScreenConfig): Response<AmountScreenModel> {
            calls += "v1:$flow"
            return Response.success(model)
        }
        override suspend fun postScreenV2(flow: String, screenConfig: AmountScreenConfig): Response<AmountScreenModel> {
            calls += "v2:$flow"
            return v2()
        }
    }

    private val noCache = object : AmountCacheSource {
        override suspend fun getAmountScreenModel(flowId: String?): AmountScreenModel? = null
    }

    private fun viewModel(api: AmountScreenApi): AmountScreenViewModel {
        val tracker = AmountScreenTracker()
        val repository = ScreenConfigurationRepositoryImpl(
            ScreenConfigurationRemoteDataSource(screenConfigurationApi = api),
            AmountCacheRepository(noCache),
            tracker
        )
        return AmountScreenViewModel(FetchScreenConfiguration(repository), ConfigResultFactory(), tracker, StrategyResolver())
    }

    /** The API runs on the IO dispatcher: the main looper is idled until [done] holds (5 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun firstLoadShowsTheScreenTheBackendSends() {
        val api = FakeApi({ Response.success(model) }, model)
        val viewModel = viewModel(api)

        viewModel.initWithConfig(flow = "transfers", amountScreenConfig = AmountScreenConfig())
        idleUntil { viewModel.initLiveData.value != null }

        assertEquals(AmountScreenState.Success(model), viewModel.initLiveData.value)
        assertEquals(listOf("v2:transfers"), api.calls)
    }

    @Test
    fun deeplinkWithoutReturnTargetFailsWithoutRetry_failedFetchRetries() {
        val api = FakeApi({ Response.error(500, "".toResponseBody()) }, model)
        val viewModel = viewModel(api)

        viewModel.initWithConfig(flow = "transfers", isDeeplink = true)
        idleUntil { viewModel.initLiveData.value != null }
        val invalid = viewModel.initLiveData.value as AmountScreenState.Failure
        assertFalse(invalid.isRetry)
        assertTrue(api.calls.isEmpty())

        // V2 fails, V1 answers: the screen still comes.
        viewModel.initWithConfig(flow = "transfers", callBackUrl = "mercadopago://back", isDeeplink = true)
        idleUntil { viewModel.initLiveData.value is AmountScreenState.Success }
        assertEquals(AmountScreenState.Success(model), viewModel.initLiveData.value)
        assertEquals(listOf("v2:transfers", "v1:transfers"), api.calls)

        viewModel.initLiveData.value = null
        viewModel.processEvent(ControllerEvent.RetryRequested)
        idleUntil { viewModel.initLiveData.value != null }
        assertEquals(listOf("v2:transfers", "v1:transfers", "v2:transfers", "v1:transfers"), api.calls)
    }
}
