package com.quanerex.android.ccapsdui.model.button

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A server-driven button runs its deeplink action: the linked screen opens and, when asked, the current one closes. */
@RunWith(RobolectricTestRunner::class)
class ButtonDeeplinkActionTest {

    class TargetActivity : Activity()

    @Test
    fun `tapping a deeplink button opens the linked screen and removes the current one`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = ComponentName(activity, TargetActivity::class.java)
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(target)
            addIntentFilterForActivity(
                target,
                IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("mercadopago")
                }
            )
        }

        Button(DeeplinkAction("mercadopago://feedback_target", removeScreenFromStack = true), "Continue")
            .toAndesButton(activity)
            .performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("mercadopago://feedback_target"), started.data)
        assertTrue(activity.isFinishing)
    }
}
