package com.quanerex.android.smarttokenization.mobileactions.core

import android.app.KeyguardManager
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.os.Bundle
import com.quanerex.android.credits.toolkit.security.models.KeyPair
import com.quanerex.android.credits.toolkit.storage.inmemory.InMemoryStorage2
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.EscManagerModule
import com.quanerex.android.smarttokenization.core.model.ExtendedCardToken
import com.quanerex.android.smarttokenization.di.module.network.NetworkModule2
import com.quanerex.android.smarttokenization.mobileactions.di.ApplicationModule
import com.quanerex.android.smarttokenization.mobileactions.di.NetworkModule
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The smart tokenization deep links run their actions through the handler against a fake backend:
 * the rest client the network module hands out answers from [answers] in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class SmartTokenizationHandlerTest {

    /** Path to (status, JSON body) the fake backend answers with; requests are kept in [requests]. */
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    private val requests = mutableListOf<Pair<String, String>>()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The context the modules keep: the first test's application, in a JVM that runs several. */
    private val moduleContext: Context get() = ApplicationModule.context.get()

    @Before
    fun setUp() {
        if (AndroidContextHolder.context == null) AndroidContextHolder.context = app
        // The ESC manager keeps ESCs only on a device with a lock screen.
        listOf(app, moduleContext).forEach {
            shadowOf(it.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            // Each new ESC manager deletes its legacy files on a background thread, one of them named
            // "", which is the files folder itself while that is empty: a file kept there keeps the
            // folder for the ESC file written at the same time.
            File(it.filesDir, "kept").createNewFile()
        }
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            val body = request.body?.let { Buffer().also { buffer -> it.writeTo(buffer) }.readUtf8() }.orEmpty()
            requests += request.url.encodedPath to body
            val (code, json) = answers[request.url.encodedPath] ?: (404 to """{"error":"not_found"}""")
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(if (code < 300) "OK" else "Error")
                .body(json.toResponseBody("application/json".toMediaType()))
                .build()
        }
        NetworkModule.dependencyModuleContainer.addDefinition("", RestClient.RestClientBuilder::class.java) {
            factory(StringQualifier("")) {
                RestClient.RestClientBuilder()
                    .setConnectTimeout(1, TimeUnit.SECONDS)
                    .setBaseUrl("https://smart-tokenization.test")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(NetworkModule2.gson()))
                    .addInterceptor(fakeBackend)
            }
        }
    }

    private fun action(path: String, args: Bundle) =
        SmartTokenizationHandler().actions.first { it.first == path }.second(Uri.parse("mercadopago://smart_tokenization$path"), args)

    private fun escManager(context: Context = moduleContext) = EscManagerModule(context, "flow", "device", "test")

    @Test
    fun `get_token tokenizes with the stored ESC the backend asks for and keeps the new ESC`() = runBlocking {
        escManager().saveESCWith("card-1", "esc-old")
        answers["/ccap/gateway/tokenization/v2/handle"] =
            200 to """{"fallback":false,"tokenization_type":"WITH_ESC","pf_execution_id":"pf-1","checkout_id":"px","product_id":"prod","flow_id":"flow-1"}"""
        answers["/v1/card_tokens"] =
            200 to """{"id":"tok-1","card_id":"card-1","last_four_digits":"1234","esc":"esc-new","status":"active"}"""
        val args = Bundle().apply {
            putString("card_id", "card-1")
            putString("checkout_session_id", "session-1")
            putString("flow_type", "px")
            putInt("security_code_length", 3)
            putDouble("total_paid_amount", 10.5)
        }

        val result = action("/get_token", args)!!.execute(ActionClient(app, true))

        assertEquals("tok-1", (result.getOrThrow() as CardToken).id)
        val tokenRequest = requests.single { it.first == "/v1/card_tokens" }.second
        assertTrue(tokenRequest, tokenRequest.contains("\"esc\":\"esc-old\""))
        assertEquals("esc-new", escManager().getESC("card-1", null, null))
    }

    @Test
    fun `without a tokenization method answer a stored ESC is still used`() = runBlocking {
        escManager().saveESCWith("card-2", "esc-2")
        answers["/ccap/gateway/tokenization/v2/handle"] = 500 to """{"error":"internal_error"}"""
        answers["/v1/card_tokens"] = 200 to """{"id":"tok-2","card_id":"card-2","esc":"esc-2b"}"""
        val args = Bundle().apply {
            putString("card_id", "card-2")
            putString("checkout_session_id", "session-2")
        }

        val result = action("/get_token", args)!!.execute(ActionClient(app, true))

        assertEquals("tok-2", (result.getOrThrow() as CardToken).id)
        assertTrue(requests.single { it.first == "/v1/card_tokens" }.second.contains("\"esc\":\"esc-2\""))
    }

    @Test
    fun `a capped ESC is dropped and the legacy action asks for the CVV`() = runBlocking {
        // The legacy engine keeps ESCs through the action's own context.
        escManager(app).saveESCWith("card-3", "esc-3")
        answers["/v1/card_tokens"] = 400 to """{"error":"bad_request","message":"cap reached","cause":[{"code":"esc_cap"}]}"""
        val args = Bundle().apply {
            putString("card_id", "card-3")
            putInt("security_code_length", 3)
            putString("security_code_mode", "mandatory")
            putString("client_id", "MLA")
            putString("product_id", "prod")
            putString("checkout_id", "px")
            putString("payment_method_id", "visa")
            putString("payment_method_type", "credit_card")
            putString("flow_id", "flow")
        }

        val result = action("/get_token_with_parameters", args)!!.execute(ActionClient(app, true))

        assertEquals("REQUIRED_CVV_esc_cap", result.exceptionOrNull()?.message)
        assertEquals("", escManager(app).getESC("card-3", null, null))
    }

    @Test
    fun `a payment rejected for its security code drops the card's ESC`() = runBlocking {
        escManager().saveESCWith("card-4", "esc-4")
        answers["/v1/card_tokens"] = 200 to """{"id":"tok-4","card_id":"card-4"}"""
        val token = Bundle().apply {
            putString("card_id", "card-4")
            putString("checkout_session_id", "session-4")
        }
        action("/get_token", token)!!.execute(ActionClient(app, true)).getOrThrow()
        // The ESC backend does not answer, so the caller's status detail decides.
        val operation = Bundle().apply {
            putString("checkout_session_id", "session-4")
            putString("card_id", "card-4")
            putString("checkout_id", "px")
            putString("status", "rejected")
            putString("status_detail", "cc_rejected_bad_filled_security_code")
            putString("transaction_id", "pay-4")
            putString("transaction_type", "payment")
        }

        action("/handle_operation", operation)!!.execute(ActionClient(app, true)).getOrThrow()

        assertEquals("", escManager().getESC("card-4", null, null))
    }

    @Test
    fun `handle_esc keeps the ESC a card registration brought`() = runBlocking {
        answers["/v1/card_tokens"] = 200 to """{"id":"tok-5","card_id":"card-5"}"""
        val token = Bundle().apply {
            putString("card_id", "card-5")
            putString("checkout_session_id", "session-5")
        }
        escManager().saveESCWith("card-5", "esc-5")
        action("/get_token", token)!!.execute(ActionClient(app, true)).getOrThrow()
        val registration = Bundle().apply {
            listOf("key_type", "intent_id", "flow_id", "product_id", "checkout_id").forEach { putString(it, it) }
            putString("card_id", "card-5")
            putString("esc", "esc-registered")
        }

        val saved = action("/handle_esc", registration)!!.execute(ActionClient(app, true)).getOrThrow()

        assertEquals(true, saved)
        assertEquals("esc-registered", escManager().getESC("card-5", null, null))
    }

    @Test
    fun `an injected CVV is opened with the app's key and tokenized, then the cap is cleared`() = runBlocking {
        // A sealed box made by libsodium (crypto_box_seal of "123") for this key pair.
        val publicKey = Base64.decode("RwHQhIhFH1RaQJ+1iuPlhYHKQKw/fxFGmM1x3qxzygE=", Base64.DEFAULT)
        val privateKey = Base64.decode("PZTupJxYCu+BaTV2K+BJVZ1tFEDe3hLmoSXxhB//jm8=", Base64.DEFAULT)
        InMemoryStorage2(KeyPair::class).put("smart_tokenization", KeyPair(publicKey, privateKey))
        answers["/ccap/gateway/tokenization/v2/handle"] = 200 to """{"tokenization_type":"WITH_INJECT_CVV"}"""
        answers["/ccap/gateway/tokenization/v2/secure-data"] =
            200 to """{"cvv":"gg2HtXJOU7ezCj7W6IzpY6TeLBLbfgR56+lbTWPZFTkIg8FLwJCj4gUPJSulP3Pb3OF+"}"""
        answers["/v1/card_tokens"] = 200 to """{"id":"tok-6","card_id":"card-6"}"""
        answers["/ccap/esc-manager/v1/reset-cap/card-6"] = 200 to "{}"
        val args = Bundle().apply {
            putString("card_id", "card-6")
            putString("checkout_session_id", "session-6")
        }

        val result = action("/get_token", args)!!.execute(ActionClient(app, true))

        assertEquals("tok-6", (result.getOrThrow() as CardToken).id)
        assertTrue(requests.single { it.first == "/ccap/gateway/tokenization/v2/secure-data" }.second
            .contains(Base64.encodeToString(publicKey, Base64.NO_WRAP).replace("=", "\\u003d")))
        assertTrue(requests.single { it.first == "/v1/card_tokens" }.second.contains("\"security_code\":\"123\""))
        assertTrue(requests.any { it.first == "/ccap/esc-manager/v1/reset-cap/card-6" })
    }

    @Test
    fun `handle_operation_legacy needs every argument and takes the transaction type in any case`() {
        val args = Bundle().apply {
            listOf("card_id", "client_id", "checkout_id", "product_id", "flow_id", "status", "status_detail", "transaction_id")
                .forEach { putString(it, "x") }
            putString("transaction_type", "payment")
        }
        assertTrue(action("/handle_operation_legacy", args) is HandleOperationLegacyAction)
        assertNull(action("/handle_operation_legacy", Bundle(args).apply { remove("status") }))
        assertNull(action("/handle_operation_legacy", Bundle(args).apply { putString("transaction_type", "unknown") }))
    }

    @Suppress("unused")
    private fun unusedTypes(token: ExtendedCardToken) = token
}
