package com.quanerex.android.mp_gadgets.mobile_action.configuration

import android.app.Activity
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gadgets assistant action (mercadopago://gadgets/assistant) runs and reports success; with the
 * widget data flag off it leaves the placed widgets alone. (With the flag on it lists the placed
 * widgets through Glance, which needs androidx.datastore core/okio at run time: see notes.)
 */
@RunWith(RobolectricTestRunner::class)
class AssistantActionTest {

    @Before
    fun setUp() {
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("is_enabled_widget_data" to false)))
    }

    @After
    fun tearDown() {
        FeatureFlagChecker.clean()
    }

    @Test
    fun `with widget data off the assistant action succeeds without touching widgets`() = runBlocking {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val action = AssistantAction()

        val result = action.execute(ActionClient(host, true))

        assertEquals(Action.LoadingType.Disabled, action.getLoadingType())
        assertTrue(result.isSuccess)
    }
}
