package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions

import com.quanerex.android.local.storage.catalog.ApplicationCatalog
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultFileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountCheckApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputAccountCheckResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.models.NavigationMetadata
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The money-out "/account/check" action reads the navigation metadata that the search screen kept
 * under a route id, and asks the backend whether the account can receive the transfer. The rest
 * client answers from [answer] in place of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCheckActionTest {

    private var answer: Pair<Int, String> = 404 to """{"error":"not_found"}"""
    private val requests = mutableListOf<String>()

    private val api: AccountCheckApi by lazy {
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
        RestClient.createBuilder("https://transfers.test/fundsmovements/wrapper/")
            .addConverterFactory(GsonConverterFactory.create())
            .addInterceptor(fakeBackend)
            .createService(AccountCheckApi::class.java)
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        StorageProvider.initialize(
            StorageProvider.Configuration(
                object : ApplicationCatalog {
                    override fun findDefinition(property: PropertyId<*>, team: TeamId): StorageDefinition? = null
                },
                DefaultKvsStorageFactory(context),
                DefaultFileStorageFactory(context),
            ),
        )
    }

    @Test
    fun `the stored navigation metadata goes to the account check and its status comes back`() = runBlocking {
        val routeId = "route-42"
        StorageProvider.getSimpleKvs(StorageDefinitions.defaultTeamId, true).put(
            PropertyId<Serializable>(routeId),
            NavigationMetadata("trusted_contacts", "tx-1", "ana", "false", "CPF", "tpl-7"),
        )
        answer = 200 to """{"status":{"code":"ok","type":"success","title":"Account found"}}"""

        val result = AccountCheckAction(routeId) { api }.execute(ActionClient(RuntimeEnvironment.getApplication(), false))

        assertEquals(
            listOf("/fundsmovements/wrapper/account/check?template_id=tpl-7&flow_id=tx-1&flow=trusted_contacts&input=ana&type=CPF&contact=false"),
            requests,
        )
        val status = (result.getOrThrow() as InputAccountCheckResponse).status!!
        assertEquals("ok", status.code)
        assertEquals("Account found", status.title)
    }

    @Test
    fun `a refused check is a failure naming the status code`() = runBlocking {
        answer = 422 to """{"error":"invalid_account"}"""

        val result = AccountCheckAction("unknown-route") { api }.execute(ActionClient(RuntimeEnvironment.getApplication(), false))

        // Nothing is stored under the id, so every field goes out empty and contact is false.
        assertEquals(listOf("/fundsmovements/wrapper/account/check?contact=false"), requests)
        assertEquals("Account check failed: 422", result.exceptionOrNull()?.message)
    }
}
