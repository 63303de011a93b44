package com.quanerex.android.login.preloading.handler

import android.app.Activity
import android.os.Bundle
import com.google.gson.JsonParser
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.preloading.data.source.LoginResponseSource
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The switch-account link creates the login transaction ahead of the screens; when the login
 * service can't be reached, the failure carries the login error code and team for the snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActionHandlerTest {

    @Test
    fun `an unreachable login service fails the switch with the login error`() = runBlocking {
        TestActionHandlers.register()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the portable widget passes the switch link's query parameters as the bundle
        val params = Bundle().apply {
            putString("user_id", "4711")
            putString("login_type", "switch_account")
        }

        val result = ActionExecutor.execute(ActionClient(host, true), "walletapp://login/action/switch_account", params)

        assertTrue(result.isFailure)
        val failure = result.exceptionOrNull()!!
        val error = JsonParser.parseString(failure.message).asJsonObject
        assertEquals(53, error.get("code").asInt)
        assertEquals("LGN", error.get("team_id").asString)
        assertEquals(LoginExceptionCode.MULTI_STEP_API_EXCEPTION, (failure.cause as LoginRequestException).exceptionCode)
        assertTrue(failure.cause!!.cause is IOException)
        // nothing is kept for the login screens
        assertNull(LoginResponseSource.loginResponse)
    }
}
