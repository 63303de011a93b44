package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.repository

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.UtilityPaymentDataResponse
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.service.UtilityPaymentService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The init-checkout action fetches the utility to pay by id: the repository asks the payment-data
 * service and maps its answer. The rest client answers from [answer] in place of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class GetUtilityRepositoryImplTest {

    private var answer: Pair<Int, String> = 404 to """{"error":"not_found"}"""
    private val requests = mutableListOf<String>()

    private lateinit var repository: GetUtilityRepositoryImpl

    @Before
    fun setUp() {
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            requests += request.url.encodedPath + "?" + request.url.encodedQuery.orEmpty()
            val (code, json) = answer
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(if (code < 300) "OK" else "Error")
                .body(json.toResponseBody("application/json".toMediaType()))
                .build()
        }
        val service = RestClient.createBuilder("https://billpayments.test/mpmobile/sp_wrapper_oneshot/")
            .addConverterFactory(GsonConverterFactory.create(GsonParser.getInstance().getGson()))
            .addInterceptor(fakeBackend)
            .createService(UtilityPaymentService::class.java)
        repository = GetUtilityRepositoryImpl(service)
    }

    @Test
    fun `a utility answer becomes a utility response`() = runBlocking {
        answer = 200 to """{"id":42,"remaining_time":300,"debt_id":7,"reminder_id":3,"account_id":9}"""

        val result = repository.getUtilityWithCheckoutConfig(42L, 6)

        assertEquals(listOf("/mpmobile/sp_wrapper_oneshot/v1/utilities/42/payment-data?installments=6"), requests)
        val utility = ((result as RequestResult.Success).state as UtilityPaymentDataResponse.UtilityResponse).utility
        assertEquals(42L, utility.id)
        assertEquals(7L, utility.debtId)
        assertEquals(3, utility.reminderId)
        assertEquals(9, utility.accountId)
    }

    @Test
    fun `a server error becomes an error result naming the flow`() = runBlocking {
        answer = 500 to """{"error":"internal_error"}"""

        val result = repository.getUtilityWithCheckoutConfig(5L, null)

        assertEquals(listOf("/mpmobile/sp_wrapper_oneshot/v1/utilities/5/payment-data?"), requests)
        val message = (result as RequestResult.Error).message.orEmpty()
        assertTrue(message, message.startsWith("GetUtility error:"))
    }
}
