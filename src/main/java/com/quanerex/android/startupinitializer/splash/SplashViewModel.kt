/*
 * Runs the splash use cases one after another, in list order, as a single flow launched when the
 * ViewModel is created. Every step they emit is published to a shared flow for the UI. Each use
 * case gets its own trace. The shared bundle is cleared when the run ends and when the ViewModel
 * is cleared.
 */
package com.quanerex.android.startupinitializer.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.performance.traces.api.stop
import com.quanerex.android.performance.traces.api.Traces
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

const val MODULE_VALUE = "startup.splash"
const val MODULE_TAG = "module"

@PublishedApi
internal class SplashViewModel(
    private val bundle: SplashBundle,
    private val tracker: SplashDependency,
    useCases: List<SplashUseCase>
) : ViewModel() {

    /**
     * Replay of one keeps the latest step, so a collector that subscribes late still receives it.
     */
    private val _uiState: MutableSharedFlow<SplashStep> = MutableSharedFlow(replay = 1)
    val uiState: SharedFlow<SplashStep> = _uiState.asSharedFlow()

    init {
        // Because onCompletion comes before catch, the bundle is cleared on both success and
        // failure. A failure in any use case ends the run and is published as one Error step.
        useCases.asFlow()
            .onCompletion { bundle.data.clear() }
            .catch { emit(SplashOutcome.Error(it)) }
            .onEach { _uiState.emit(it) }
            .launchIn(viewModelScope)
    }

    private fun List<SplashUseCase>.asFlow(): Flow<SplashStep> = flow {
        // Each use case is traced while its flow is being collected
        this@asFlow.forEach {
            val traceName = "splash.${it.name}"
            val trace = Traces.startTraceWithDefaults(traceName, parent = (tracker as SplashTracer).trace)
            trace.putAttribute(MODULE_TAG, MODULE_VALUE)
            // emitAll suspends until this use case's flow completes, so the next use case starts
            // only afterwards and the trace spans the whole collection.
            emitAll(it.execute(bundle))
            trace.stop()
        }
    }

    override fun onCleared() {
        super.onCleared()
        bundle.data.clear()
    }

    @PublishedApi
    internal class SplashViewModelFactory(
        val bundle: SplashBundle,
        val tracker: SplashDependency,
        val allUseCases: List<SplashUseCase>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SplashViewModel(
            bundle,
            tracker,
            allUseCases
        ) as T
    }
}
