package com.quanerex.android.meliuser.blocker.ui.activity

import android.content.Intent
import android.net.Uri
import com.quanerex.android.meliuser.MeliuserStringIds
import com.quanerex.android.meliuser.blocker.utils.BlockerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Leaving the account swap logs out, drops the pending swap callback and opens the exit link in a fresh task. */
@RunWith(RobolectricTestRunner::class)
class SwapFlowLogoutActivityTest {

    @Test
    fun `the exit link opens in a fresh task and the pending callback is dropped`() {
        BlockerUtils.cachedValue = "{\"id\":\"pending\"}"

        val activity = Robolectric.buildActivity(SwapFlowLogoutActivity::class.java).setup().get()

        val exit = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(activity.getString(MeliuserStringIds.meliuser_swap_flow_exit_deeplink_mp)), exit.data)
        val freshTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(freshTask, exit.flags and freshTask)
        assertNull(BlockerUtils.cachedValue)
        assertTrue(activity.isFinishing)
    }
}
