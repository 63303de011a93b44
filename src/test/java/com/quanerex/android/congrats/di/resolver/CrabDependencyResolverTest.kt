package com.quanerex.android.congrats.di.resolver

import com.quanerex.android.congrats.domain.feedbackscreen.exception.FeedbackScreenException
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feedback screen's use case comes out of the Crab modules wired together (repository, remote
 * data source, rest client with the tracker as network listener), once per process, and refuses a
 * call without a checkout session before any request is made.
 */
@RunWith(RobolectricTestRunner::class)
class CrabDependencyResolverTest {

    @Test
    fun `the resolver wires the feedback screen use case, which rejects an empty session`() {
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
        val resolver = DependencyResolverHolder.getResolver()

        val useCase = resolver.feedbackScreenUseCase
        assertSame(useCase, DependencyResolverHolder.getResolver().feedbackScreenUseCase)

        val result = runBlocking { useCase("") }
        assertTrue(result.exceptionOrNull() is FeedbackScreenException)
    }
}
