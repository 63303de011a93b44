package com.quanerex.android.instore.framework.ui.handlers

import com.quanerex.android.instore.amountselection.datasource.AmountSelectionApi
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.domain.usecase.checkout.CheckoutForMobileActionUseCaseImpl
import com.quanerex.android.instore.domain.usecase.openamount.OpenAmountUseCaseAdapter
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.TrackData2
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * The checkout_data_checkout mobile action's checkout: the open-amount request is built from the
 * store response the deeplink carries with the amount the user entered, posted with the in-store
 * session id, and its outcome reaches the callbacks, the call tracks and the flow-time measure.
 */
@RunWith(RobolectricTestRunner::class)
class ISCheckoutForMobileActionHandlerTest {

    private val storeJson = """
        {"qr_code":"qr-42","pos_id":"pos-7","in_store_order_id":"order-9",
         "open_amount_preference":{"id":"pref-1","collector_id":11,
           "items":[{"id":"it-1","title":"Coffee","quantity":1,"unit_price":10,"picture_url":"https://img/coffee.png"}]}}
    """.trimIndent()

    /** Answers the checkout POST like the backend, remembering what was sent. */
    private class FakeApi(private val answer: Response<StoreResponse>) : AmountSelectionApi {
        var body: OpenAmountRequest? = null
        var sessionHeader: String? = null
        override suspend fun checkout(bodyRequest: OpenAmountRequest?, inStoreSessionId: String?): Response<StoreResponse> {
            body = bodyRequest
            sessionHeader = inStoreSessionId
            return answer
        }
    }

    private class Tracks : TrackSender {
        val paths = mutableListOf<String>()
        val data = mutableListOf<Map<String, Any>>()
        override fun track(trackData: TrackData2, fragmentData: String?) {
            paths += trackData.path
            data += trackData.getExtraData()
        }
    }

    private class Timer : MeasureFlowTimeHelper {
        val flows = mutableListOf<MeasurableFlowType>()
        override fun measureFlow(flowType: MeasurableFlowType) {
            flows += flowType
        }
    }

    private fun request(): OpenAmountRequest {
        val store = GsonHelper().fromJson(storeJson, StoreResponse::class.java) as StoreResponse
        return OpenAmountUseCaseAdapter().createOpenAmountRequest(BigDecimal("150"), "ARS", store, "it-1")
    }

    @Test
    fun `the checkout is posted with the entered amount and its response reaches onSuccess`() = runBlocking {
        val created = GsonHelper().fromJson("""{"deep_link":"mercadopago://instore/congrats"}""", StoreResponse::class.java) as StoreResponse
        val api = FakeApi(Response.success(created))
        val tracks = Tracks()
        val timer = Timer()
        val handler = ISCheckoutForMobileActionHandler(
            CheckoutForMobileActionUseCaseImpl(OpenAmountRepositoryAdapter(api)),
            tracks,
            timer,
        )
        var success: StoreResponse? = null
        var failure: Throwable? = null

        handler.executeCheckout(request(), "session-1", { success = it }, { failure = it })

        assertSame(created, success)
        assertNull(failure)
        assertEquals("session-1", api.sessionHeader)
        val sent = api.body!!
        assertEquals("qr-42", sent.qrCode)
        assertEquals("pos-7", sent.posId)
        val item = sent.preference.items.single()
        assertEquals("Coffee", item.title)
        assertEquals(BigDecimal("150"), item.unitPrice)
        assertEquals("ARS", item.currencyId)
        assertEquals("https://img/coffee.png", item.pictureUrl)
        assertEquals(listOf("/instore/init_call", "/instore/end_call"), tracks.paths)
        assertEquals(200, tracks.data[1]["status_code"])
        assertEquals(listOf(MeasurableFlowType.CHECKOUT), timer.flows)
    }

    @Test
    fun `a rejected checkout reaches onError and is tracked with its status`() = runBlocking {
        val api = FakeApi(Response.error(500, "{}".toResponseBody()))
        val tracks = Tracks()
        val timer = Timer()
        val handler = ISCheckoutForMobileActionHandler(
            CheckoutForMobileActionUseCaseImpl(OpenAmountRepositoryAdapter(api)),
            tracks,
            timer,
        )
        var success: StoreResponse? = null
        var failure: Throwable? = null

        handler.executeCheckout(request(), "session-2", { success = it }, { failure = it })

        assertNull(success)
        assertTrue(failure is HttpException)
        assertEquals(500, tracks.data[1]["status_code"])
        assertEquals(listOf(MeasurableFlowType.CHECKOUT), timer.flows)
    }
}
