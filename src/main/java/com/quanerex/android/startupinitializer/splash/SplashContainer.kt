/*
 * Assembles the splash view model for an activity from the navigator and use cases supplied by a
 * subclass, plus three core use cases, a shared-prefs storage and a trace-backed tracker.
 */
package com.quanerex.android.startupinitializer.splash

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.performance.traces.api.Traces
import com.quanerex.android.startupinitializer.splash.repository.SplashSharedPrefsStorage
import com.quanerex.android.startupinitializer.splash.usecase.ActivitySplashUseCase
import com.quanerex.android.startupinitializer.splash.usecase.SharedPrefsSplashUseCase
import com.quanerex.android.startupinitializer.splash.usecase.WrappedSplashUseCase
import com.quanerex.android.startupinitializer.splash.wrapper.SplashWrapper
import com.mercadopago.wallet.splash.SplashIntroNavigator

abstract class SplashContainer(activity: AppCompatActivity) {

    protected abstract val splashHost: SplashIntroNavigator
    protected abstract val useCases: List<SplashUseCase>

    /**
     * Lazy, so sharedPrefsStorage, declared further down, is already set when the list is built.
     */
    private val coreUseCases by lazy {
        listOf(
            ActivitySplashUseCase(activity),
            SharedPrefsSplashUseCase(sharedPrefsStorage),
            WrappedSplashUseCase(activity, SplashWrapper())
        )
    }

    /**
     * viewModels creates the model only on first access, after construction, so the abstract
     * members and the later-declared tracker are initialized by then; subclass use cases come
     * before the core ones in the list.
     */
    val viewModel by activity.viewModels<SplashViewModel> {
        SplashViewModelFactory(
            SplashRepository(),
            tracker,
            useCases + coreUseCases,
            splashHost
        )
    }

    private val sharedPrefsStorage = SplashSharedPrefsStorage(activity)

    private val trace = Traces.createTrace("splash").also {
        it.putAttribute("module", "startup.splash")
    }

    private val tracker = SplashTracker(trace)
}
