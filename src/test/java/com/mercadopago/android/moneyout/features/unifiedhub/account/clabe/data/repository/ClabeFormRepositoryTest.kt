package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The CLABE form repository fetches the form from the backend (faked at the rest client),
 * translates its texts and sets the form state the screen reads from it.
 */
@RunWith(RobolectricTestRunner::class)
class ClabeFormRepositoryTest {

    private var answer: Pair<Int, String> = 404 to """{"error":"not_found"}"""
    private val requests = mutableListOf<String>()
    private val fakeBackend = Interceptor { chain ->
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

    private val repository = ClabeFormRepository(
        RestClient.createBuilder("https://transfers.test/")
            .addConverterFactory(GsonConverterFactory.create())
            .addInterceptor(fakeBackend)
            .createService(ClabeFormApi::class.java)
    )

    @Test
    fun `the fetched form is translated and sets the form state`() = runBlocking {
        answer = 200 to """
            {"status":"success",
             "texts":{"form_title":"Transferir","ref_label":"Referencia","concept_label":"Concepto","bank_label":"Banco"},
             "config":{"is_validate_bin_clabe_enabled":"true","faq_link":"mercadopago://faq","is_hidden_container_info_bank":"true"},
             "model":{"title":"form_title",
                      "reference_field":{"label":"ref_label"},
                      "concept_field":{"label":"concept_label"},
                      "bank_field":{"label":"bank_label"}}}
        """.trimIndent()

        val response = repository.getForm(true, "002180700000000019", "40002")

        assertEquals(listOf("/mobile/transfer/form?is_online_user=true&number=002180700000000019&bank_id=40002"), requests)
        assertEquals("success", response.status)
        assertEquals("Transferir", repository.getFormModel()?.title)
        assertEquals("Banco", repository.getFormModel()?.bankNameField?.label)
        repository.formState.run {
            assertEquals("Referencia", referenceLabel)
            assertEquals("Concepto", conceptLabel)
            assertTrue(isBankListEnabled)
            assertTrue(isValidateBinClabeEnable)
            assertTrue(isHiddenContainerInfoBank)
            assertEquals("mercadopago://faq", faqDeeplink)
        }
    }

    @Test
    fun `a failed fetch throws and leaves the form state as it was`() = runBlocking {
        answer = 500 to """{"error":"internal"}"""

        val failure = runCatching { repository.getForm(false, null, null) }

        assertTrue(failure.isFailure)
        assertNull(repository.getFormModel())
        assertEquals("", repository.formState.referenceLabel)
        assertFalse(repository.formState.isBankListEnabled)
        assertNull(repository.formState.faqDeeplink)
    }
}
