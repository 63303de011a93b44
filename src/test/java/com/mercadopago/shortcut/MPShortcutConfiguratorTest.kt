package com.mercadopago.shortcut

import android.content.Context
import android.os.Looper
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.authentication.Session
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.DataModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.proxycollector.TrackingShortcutActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's shortcut configurator on the legacy path (dynamic shortcuts v2 off): for a logged-in
 * user it asks the gadgets backend for the shortcut group and publishes it as the app's dynamic
 * shortcuts; for a logged-out user it leaves the shortcuts alone. The backend is faked at the rest
 * client the shortcut data module hands out.
 */
@RunWith(RobolectricTestRunner::class)
class MPShortcutConfiguratorTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Paths the fake backend was asked for, with their query. */
    private val requests = mutableListOf<String>()
    private var previousSession: Session? = null

    @Before
    fun setUp() {
        AndroidContextHolder.context = app
        FeatureFlagChecker.setProvider(
            FixedFeatureFlags(
                mapOf(
                    "should_dynamic_shortcut_v2" to false,
                    "startup_orchestrator_gadgets_startup" to false,
                    "is_enabled_widget_data" to false,
                    "is_dynamic_shortcut_enabled" to true,
                    "is_crabdi_shortcuts_enabled" to true,
                    "is_dynamic_shortcut_cache_experimental_enabled" to false,
                    // No stored expiry from another run skips the fetch.
                    "is_dynamic_shortcut_remove_cache" to true,
                    "is_dynamic_shortcut_v2" to false,
                )
            )
        )
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            requests += request.url.encodedPath + "?" + request.url.encodedQuery.orEmpty()
            val found = request.url.encodedPath == "/mp-gadgets/shortcut/configuration"
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(if (found) 200 else 404)
                .message(if (found) "OK" else "Not found")
                .body((if (found) SHORTCUTS else "{}").toResponseBody("application/json".toMediaType()))
                .build()
        }
        DataModule.dependencyModuleContainer.addDefinition("", WidgetConfigurationService::class.java) {
            factory(StringQualifier("")) {
                RestClient.createBuilder("https://gadgets.test/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addInterceptor(fakeBackend)
                    .createService(WidgetConfigurationService::class.java)
            }
        }
        previousSession = AuthenticationManager.getInstance().session
        ShortcutManagerCompat.removeAllDynamicShortcuts(app)
    }

    @After
    fun tearDown() {
        AuthenticationManager.getInstance().session = previousSession
        FeatureFlagChecker.clean()
    }

    @Test
    fun `a logged-in user gets the backend's shortcuts published`() {
        AuthenticationManager.getInstance().session = Session(
            "123", "buyer", "MLA", null, "APP_USR-token", "Ana", "Diaz", "ana@example.com",
            setOf("read", "write"), emptyList(), null, null
        )

        configure()

        val deadline = System.currentTimeMillis() + 15_000
        while (dynamicShortcuts(app).size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val published = dynamicShortcuts(app).sortedBy { it.rank }
        assertEquals(requests.toString(), listOf("dynamic_shortcut_delivery", "dynamic_shortcut_subte_qr"), published.map { it.id })
        assertEquals(listOf("Delivery", "Subte"), published.map { it.shortLabel.toString() })
        assertEquals("Pedir delivery", published[0].longLabel.toString())
        // A tap goes through the tracking proxy, which opens the shortcut's deeplink.
        val intent = published[0].intent
        assertEquals(TrackingShortcutActivity::class.java.name, intent.component?.className)
        assertEquals("mercadopago://delivery", intent.getStringExtra("shortcut_link"))
        assertTrue(requests.toString(), requests.single().startsWith("/mp-gadgets/shortcut/configuration?device.model="))
    }

    @Test
    fun `a logged-out user gets no shortcut and no backend call`() {
        AuthenticationManager.getInstance().session = null

        configure()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), requests)
        assertEquals(emptyList<String>(), dynamicShortcuts(app).map { it.id })
    }

    /** Runs the configurator as the app does and waits for its own work (not the launches it hands off). */
    private fun configure() {
        val job = Job()
        MPShortcutConfigurator(CoroutineScope(Dispatchers.IO + job)).configure(app)
        runBlocking { job.children.forEach { it.join() } }
    }

    private fun dynamicShortcuts(context: Context): List<ShortcutInfoCompat> =
        ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { it.categories?.contains("dynamic_shortcut") == true }

    private companion object {
        const val SHORTCUTS = """{"expiredCache":6,"shortcuts":[
            {"id":"dynamic_shortcut_delivery","title":"Pedir delivery","short_title":"Delivery",
             "icon":"dynamic_shortcut_delivery","deeplink":"mercadopago://delivery","enabled":true,
             "origin":"REMOTE","rank":0},
            {"id":"dynamic_shortcut_subte_qr","title":"Viajar en subte","short_title":"Subte",
             "icon":"dynamic_shortcut_subte_qr","deeplink":"mercadopago://subte","enabled":true,
             "origin":"REMOTE","rank":1}]}"""
    }
}
