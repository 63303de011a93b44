package com.quanerex.android.startupinitializer.application

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionFactory
import com.quanerex.android.startupinitializer.application.track.TrackEventList
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.p
import kotlinx.coroutines.t0
import kotlinx.coroutines.y

class StartupInitializer(
    private val application: Application
) {

    private val tracker = TrackEventList()
    private val scope: t0 = y.d()
    private val exceptionHandler = MainThreadExceptionHandler()

    /**
     * Built on first access only. Both StartupLazyTask instances differ only by the index
     * argument.
     */
    private val firstTask by lazy(StartupLazyTask(this, 0))

    private val secondTask by lazy(ScopeTransitionFactory(24))

    private val thirdTask by lazy(StartupLazyTask(this, 1))

    companion object {

        // Kept in the companion, so every StartupInitializer instance shares one scope.
        private val appScope: p = y.b()
    }

    // Rethrows the given throwable on the thread that runs it.
    class RethrowRunnable(private val throwable: Throwable) : Runnable {
        override fun run() {
            throw throwable
        }
    }

    // Forwards uncaught coroutine exceptions to the main thread so they crash there.
    internal class MainThreadExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // The exception is rethrown outside the coroutine, so it surfaces as an uncaught
            // exception on the main thread.
            Handler(Looper.getMainLooper()).post(RethrowRunnable(exception))
        }
    }
}
