package com.quanerex.android.nfcpayments.core.tokenization.domain.repository

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tokenization.domain.network.TokenizationApi2
import com.quanerex.android.nfcpayments.core.tokenization.model.TokenizedCard
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The enrollment's first step (FetchTokenizationDataWorker) fetches the card's tokenization data:
 * with a reauthentication its token and id go in the query, else only the automatic-enrollment
 * flag. The rest client answers from [answer] in place of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class TokenizationDataRepositoryTest {

    private var answer: Pair<Int, String> = 404 to """{"error":"not_found"}"""
    private val requests = mutableListOf<String>()
    private val scopes = mutableListOf<String?>()

    private lateinit var repository: TokenizationDataRepository

    @Before
    fun setUp() {
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            requests += request.url.encodedPath + "?" + request.url.encodedQuery.orEmpty()
            scopes += request.header("x-lab-scope")
            val (code, json) = answer
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(if (code < 300) "OK" else "Error")
                .body(json.toResponseBody("application/json".toMediaType()))
                .build()
        }
        val service = RestClient.createBuilder("https://nfc.test/cards/wrapper/nfc/mla/")
            .addConverterFactory(RestClientConverters.defaultConverterFactory())
            .addInterceptor(fakeBackend)
            .createService(TokenizationApi2::class.java)
        repository = TokenizationDataRepository(service)
    }

    @Test
    fun `with a reauthentication the card data is fetched for it`() = runBlocking {
        answer = 200 to """{"card_info":"enc-card","jwt":"j.w.t","card_id":"c-1","business_mode":"debit",
            |"available_mode":"credit","priority":"1"}""".trimMargin()

        val result = repository.fetchTokenizedCardData("tok-9", "id-3", false)

        assertEquals(
            listOf("/cards/wrapper/nfc/mla/tokenization-request-data" +
                "?reauth_token=tok-9&reauth_id=id-3&has_reauth_flow=true&is_automatic_enrollment=false"),
            requests
        )
        assertEquals(listOf<String?>("prod"), scopes)
        val card = (result as OperationResult.Success).data as TokenizedCard
        assertEquals("enc-card", card.cardInfo)
        assertEquals("j.w.t", card.jwt)
        assertEquals("c-1", card.cardId)
        assertEquals("debit", card.businessMode)
        assertEquals("credit", card.availableMode)
        assertEquals("1", card.priority)
    }

    @Test
    fun `an automatic enrollment without reauth sends only its flag and reports the HTTP error`() = runBlocking {
        answer = 503 to """{"error":"unavailable"}"""

        val result = repository.fetchTokenizedCardData(null, "id-3", true)

        assertEquals(listOf("/cards/wrapper/nfc/mla/tokenization-request-data?is_automatic_enrollment=true"), requests)
        val error = (result as OperationResult.Error).exception as HttpException
        assertEquals(503, error.code())
        assertNull(error.response()?.body())
    }
}
