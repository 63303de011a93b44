package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import android.view.View
import com.quanerex.android.sessionscope.authorization.SessionScopeIds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The expired scoped-session screen: exit leaves it, and continue with no user logged in closes it too. */
@RunWith(RobolectricTestRunner::class)
class SessionExpirationActivityTest {

    private fun clickOn(buttonId: Int): SessionExpirationActivity {
        val activity = Robolectric.buildActivity(SessionExpirationActivity::class.java).setup().get()
        activity.findViewById<View>(buttonId).performClick()
        return activity
    }

    @Test
    fun `exit finishes the screen`() {
        assertTrue(clickOn(SessionScopeIds.sa_session_expiration_exit_button).isFinishing)
    }

    @Test
    fun `continue while logged out finishes the screen`() {
        assertTrue(clickOn(SessionScopeIds.sa_session_expiration_continue_button).isFinishing)
    }
}
