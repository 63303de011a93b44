package com.quanerex.android.mobile_actions.core.executor

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.exceptions.ActionPathShouldStartsWithSlash
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

internal class GreetAction(private val name: String) : Action<String> {
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
    override suspend fun execute(client: ActionClient): Result<String> = Result.success("hello $name")
}

internal class GreetHandler : ActionHandler2("greeting") {
    init {
        registerAction({ uri: Uri -> GreetAction(uri.getQueryParameter("name").orEmpty()) }, "/say")
    }
}

/** A deeplink runs the action its handler registered; an unknown one falls back to a push of its screen. */
@RunWith(RobolectricTestRunner::class)
class ActionExecutorTest {

    @Test
    fun `a registered deeplink executes its action and an unknown one becomes a push`() = runBlocking {
        TestActionHandlers.register()
        val client = ActionClient(RuntimeEnvironment.getApplication(), true)

        val result = ActionExecutor.execute(client, "walletapp://greeting/say?name=ana")
        val fallback = ActionRouter.getFromString("greeting/unknown", null).getOrThrow()

        assertEquals("hello ana", result.getOrThrow())
        assertTrue(fallback is PushAction)
    }

    @Test
    fun `a path without a leading slash is refused`() {
        val handler = object : ActionHandler2("greeting") {}
        assertThrows(ActionPathShouldStartsWithSlash::class.java) {
            handler.registerAction({ _: Uri -> GreetAction("x") }, "say")
        }
    }
}
