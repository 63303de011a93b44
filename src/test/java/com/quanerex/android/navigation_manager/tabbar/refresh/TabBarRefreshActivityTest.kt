package com.quanerex.android.navigation_manager.tabbar.refresh

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tab-bar refresh screen answers the caller that the bar is refreshed and closes. */
@RunWith(RobolectricTestRunner::class)
class TabBarRefreshActivityTest {

    @Test
    fun `with refresh turned off the screen reports the bar refreshed and closes`() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("refresh_tabbar_shared_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("is_refresh_tabbar_enabled", false).commit()

        val activity = Robolectric.buildActivity(TabBarRefreshActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("tabbar_refreshed", 0))
    }
}
