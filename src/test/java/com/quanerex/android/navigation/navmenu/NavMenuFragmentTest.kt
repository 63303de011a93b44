package com.quanerex.android.navigation.navmenu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator
import java.util.Collections
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The menu tab opens on the menu the backend sends for it (faked at the rest client): the answer
 * registers the menu's bricks, and the fragment builds its container with the row bricks that
 * the menu's flox setup registers.
 */
@RunWith(RobolectricTestRunner::class)
class NavMenuFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val menu = """
        {"type": "register_bricks", "data": {"bricks": [
          {"id": "container_id", "ui_type": "menu_container", "data": {}, "bricks": [
            {"id": "activity", "ui_type": "row", "data": {"title": {"text": "Activity"}, "component": "row", "events": []}},
            {"id": "help", "ui_type": "row", "data": {"title": {"text": "Help"}, "component": "row", "events": []}}
          ]}
        ]}}
    """.trimIndent()

    @Test
    fun `the menu tab opens on the rows the backend sends`() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing stored from an earlier visit.
        NavSettingsPreferences.getNavSettings(app).edit().clear().commit()

        val requests = Collections.synchronizedList(mutableListOf<String>())
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            requests += request.url.encodedPath + "?" + request.url.encodedQuery.orEmpty()
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(menu.toResponseBody("application/json".toMediaType()))
                .build()
        }
        val decorator = object : HttpClientDecorator {
            override fun decorate(context: Context, client: OkHttpClient): OkHttpClient =
                client.newBuilder().addInterceptor(fakeBackend).build()
        }
        // The rest client's shared setup is put back afterwards, for the tests that run next.
        val previous = RestClient.sharedConfigurator
        val previousMonitoring = RestClient.sharedAppMonitoring
        val previousContext = RestClient.appContextRef
        // First, so the fake answers before the app's own interceptors (session, signing) run.
        RestClientConfigurator.decorators.add(0, decorator)
        RestClient.sharedConfigurator = null
        var controller: ActivityController<AppCompatActivity>? = null
        try {
            RestClientConfigurator.initialize(app)

            controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller!!.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            val activity = controller!!.setup().get()
            val fragment = NavMenuFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()

            // The answer comes back on the main thread; the rows are built there too.
            val content = fragment.navMenuContent!!
            val deadline = System.currentTimeMillis() + 5_000
            while (!texts(content).contains("Help") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            ShadowLooper.idleMainLooper()

            assertEquals(1, requests.size)
            assertTrue(requests[0], requests[0].startsWith("/mobile/sections-navigation-wrapper/page?"))
            assertTrue(requests[0], requests[0].contains("page_id=navigation_menu_mp"))
            assertEquals(1, content.childCount)
            val shown = texts(content)
            assertEquals("texts: $shown", listOf("Activity", "Help"), shown)
        } finally {
            // Closing the screen unregisters the fragment from logins and reload broadcasts.
            controller?.pause()?.stop()?.destroy()
            RestClientConfigurator.decorators.remove(decorator)
            RestClient.sharedConfigurator = previous
            RestClient.sharedAppMonitoring = previousMonitoring
            RestClient.appContextRef = previousContext
        }
    }
}
