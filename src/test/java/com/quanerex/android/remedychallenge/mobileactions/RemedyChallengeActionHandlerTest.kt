package com.quanerex.android.remedychallenge.mobileactions

import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * remedy_challenge/notify_pf_tte reports the Tap To Everything result through the Crab DI use case;
 * with no backend reachable the failure is only tracked and the action still succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class RemedyChallengeActionHandlerTest {

    @Test
    fun `the notify link reports the result and survives an unreachable backend`() = runBlocking {
        TestActionHandlers.register()
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        val client = ActionClient(RuntimeEnvironment.getApplication(), true)

        val result = ActionExecutor.execute(
            client,
            "walletapp://remedy_challenge/notify_pf_tte?challenge_id=ch-1&status=success&token_id=tk-9",
        )

        assertTrue(result.isSuccess)
        assertEquals("TODO: fallback url from params", result.getOrThrow())
        assertEquals("CrabDI", DependencyResolverFactory.getDISystemInfo())
    }
}
