package com.quanerex.android.mp_gadgets.mobile_action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With dynamic shortcuts v2 off, the gadgets shortcut link (walletapp://gadgets/shortcut) runs the
 * logout use case and then takes the app's dynamic shortcuts off the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class GadgetsActionHandlerTest {

    @Before
    fun setUp() {
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("is_dynamic_shortcut_v2" to false)))
    }

    @After
    fun tearDown() {
        FeatureFlagChecker.clean()
    }

    @Test
    fun `the shortcut link with dynamic shortcuts off removes the dynamic shortcuts`() {
        TestActionHandlers.register()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = host.applicationContext
        ShortcutManagerCompat.pushDynamicShortcut(
            app,
            ShortcutInfoCompat.Builder(app, "dynamic_shortcut_pix")
                .setShortLabel("Pix")
                .setCategories(setOf("dynamic_shortcut"))
                .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://pix")))
                .build()
        )
        assertEquals(1, dynamicShortcutIds(app).size)

        val pending = MainScope().async {
            ActionExecutor.execute(ActionClient(host, true), "walletapp://gadgets/shortcut")
        }

        // The view model clears the shortcuts on its own background scope.
        val deadline = System.currentTimeMillis() + 10_000
        while ((!pending.isCompleted || dynamicShortcutIds(app).isNotEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("OPT_IN_USAGE")
        val result = pending.getCompleted()
        assertTrue(result.toString(), result.isSuccess)
        assertEquals(emptyList<String>(), dynamicShortcutIds(app))
    }

    private fun dynamicShortcutIds(context: Context): List<String> =
        ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { it.categories?.contains("dynamic_shortcut") == true }
            .map { it.id }
}
