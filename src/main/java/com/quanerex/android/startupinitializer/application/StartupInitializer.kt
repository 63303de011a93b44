package com.quanerex.android.startupinitializer.application

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.startupinitializer.application.scope.ConfigurableScope
import com.quanerex.android.startupinitializer.application.scope.MainConfigurableScope
import com.quanerex.android.startupinitializer.application.track.DefaultStartupTracker
import com.quanerex.android.startupinitializer.application.track.TrackEvent
import com.quanerex.android.startupinitializer.application.track.TrackProcessor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.SupervisorJob

class StartupInitializer(
    private val app: Application
) {

    /** The timings of what the application configured at start, in the order they ended. */
    private val timings: MutableList<TrackEvent> = java.util.concurrent.CopyOnWriteArrayList()
    private val scope: Job = SupervisorJob()
    private val exceptionHandler = MainThreadExceptionHandler()

    /** The application this initializer starts. */
    val application: Application get() = app

    /** Where the application registers its configurables, in onCreate. */
    val configurableScope: Lazy<ConfigurableScope> = lazy {
        MainConfigurableScope(app, timings, java.util.Collections.synchronizedSet(LinkedHashSet()))
    }

    /** Reports the start once it is over. */
    val tracker: Lazy<TrackProcessor> = lazy { DefaultStartupTracker(timings) }

    /**
     * Whether the start is reported when the first screen is created (true) rather than at the
     * end of onCreate; off unless its feature flag turns it on.
     */
    val isTrackV2Enabled: Lazy<Boolean?> = lazy {
        FeatureFlagChecker.isFeatureEnabled(TRACK_V2_FLAG, false)
    }

    companion object {

        // Kept in the companion, so every StartupInitializer instance shares one scope.
        private val appScope: CompletableDeferred<Any?> = CompletableDeferred()

        /** Completed by the application once its start (onCreate) is over. */
        @JvmStatic
        val startupCompleted: CompletableDeferred<Boolean> = CompletableDeferred()

        private const val TRACK_V2_FLAG = "startup_track_v2_enabled"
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
