/*
 * Base splash screen. It times the splash with a performance trace, builds a view model from the
 * subclass's steps, and reacts to each state the view model emits. A redirect opens the target in
 * a new task that clears the top, then finishes the splash. An error stops the trace and rethrows
 * from the collecting coroutine. Every other state goes to onUiStateChanged. The trace is stopped
 * in onDestroy, which subclasses cannot override.
 */
package com.quanerex.android.startupinitializer.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.performance.traces.api.stop
import com.quanerex.android.performance.traces.api.PerformanceTrace
import com.quanerex.android.performance.traces.api.Traces
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@Suppress("SameParameterValue")
abstract class AbstractSplashActivity : AppCompatActivity() {

    /**
     * Started in a property initializer, so timing begins when the activity instance is created,
     * before onCreate.
     */
    private val mainTrace: PerformanceTrace =
        Traces.startTraceWithDefaults("splash").apply { putAttribute("module", "startup.splash") }

    private val tracker: SplashTracer = SplashTracer(mainTrace)

    /**
     * Created on first access, which happens in onCreate. Steps that are not SplashUseCase are
     * dropped before they reach the factory.
     */
    private val viewModel: SplashViewModel by viewModels {
        // A fresh bundle for each view model; the use cases are the steps the activity gives.
        SplashViewModel.SplashViewModelFactory(
            SplashBundle(),
            tracker,
            getSplashSteps().filterIsInstance<SplashUseCase>(),
        )
    }

    abstract fun getSplashSteps(): List<SplashStep>

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope is cancelled when the activity is destroyed, which ends this collection.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is SplashOutcome.Redirect -> {
                        // The flags are added to the intent object carried by the state itself.
                        state.intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        startActivity(state.intent)
                        finish()
                    }

                    is SplashOutcome.Error -> {
                        mainTrace.stop()
                        throw state.throwable
                    }

                    else -> {
                        onUiStateChanged(state)
                    }
                }
            }
        }
    }

    /**
     * Final, so subclasses cannot skip stopping the trace.
     */
    @CallSuper
    final override fun onDestroy() {
        mainTrace.stop()
        super.onDestroy()
    }

    /**
     * Does nothing by default. It receives each state that is neither Redirect nor Error.
     */
    @CallSuper
    @Suppress("UNUSED_PARAMETER")
    open fun onUiStateChanged(state: SplashStep) {
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
