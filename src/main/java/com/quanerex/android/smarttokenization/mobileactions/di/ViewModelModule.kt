/*
 * Builds the screen ViewModels for the mobile actions flow by passing use cases, an ESC engine and
 * a tracker from the other modules into their constructors. getCvvScreenViewModel gives the
 * viewModel helper a builder for CvvScreenViewModel and fetches the result for the given activity.
 * getSecurityCodeScreenViewModel picks one of two dependency sets by a flag. It then passes that
 * set, with the config, to a stored factory lambda that constructs a SecurityCodeScreenViewModel.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import androidx.activity.ComponentActivity
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.di.TokenizationDiContainer
import com.quanerex.android.smarttokenization.mobileactions.presentation.CvvScreenViewModel
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenViewModel
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenViewModelDependencies

/**
 * Kotlin object, so the factory field below is created once, on first access to ViewModelModule.
 */
internal object ViewModelModule : DependencyModule() {

    /**
     * Factory that builds a [SecurityCodeScreenViewModel] from its config and the dependencies to inject into it.
     */
    private val securityCodeScreenViewModelFactory =
        factory<(SecurityCodeScreenConfig, SecurityCodeScreenViewModelDependencies) -> SecurityCodeScreenViewModel> {
            { config, dependencies ->
                SecurityCodeScreenViewModel(config, dependencies)
            }
        }

    /**
     * Basic integration generic ViewModel getter
     */
    fun getCvvScreenViewModel(activity: ComponentActivity): CvvScreenViewModel =
        viewModel<CvvScreenViewModel> {
            // The four dependencies are resolved inside the builder lambda, so they are fetched
            // only when that lambda runs, not when this getter is called.
            CvvScreenViewModel(
                UseCaseModule.tokenizeUseCase.resolve(),
                UseCaseModule.clearEscCapUseCase.resolve(),
                EscModule.escEngine.resolve(),
                TrackingModule.tracker.resolve()
            )
        }.get(activity)

    /**
     * Scoped getter for the security code ViewModel
     * @param config
     * @param fromEngine whether the ViewModel is built with the token engine use cases and the container's
     * session state and tracker instead of the default modules
     */
    fun getSecurityCodeScreenViewModel(
        config: SecurityCodeScreenConfig,
        fromEngine: Boolean,
    ): SecurityCodeScreenViewModel {
        // The stored lambda only wraps the constructor, so the config and the dependency set
        // chosen below fully decide the result.
        val viewModelFactory = securityCodeScreenViewModelFactory.get()
        val viewModelDependencies =
            if (fromEngine) {
                // Engine branch: the container's session state is passed in the escEngine slot.
                // Both nullable container fields use !!, so a null value throws
                // NullPointerException here.
                SecurityCodeScreenViewModelDependencies(
                    tokenizeUseCase = UseCaseModule.createTokenWithCvvUseCase.get(),
                    clearEscCapUseCase = UseCaseModule.tokenEngineHandleClearCapUseCase.get(),
                    escEngine = TokenizationDiContainer.getInstance().sessionState!!,
                    tracker = TokenizationDiContainer.getInstance().tracker!!,
                )
            } else {
                // Default branch draws all four dependencies from UseCaseModule, EscModule and
                // TrackingModule, the same sources the CVV getter uses.
                SecurityCodeScreenViewModelDependencies(
                    tokenizeUseCase = UseCaseModule.tokenizeUseCase.get(),
                    clearEscCapUseCase = UseCaseModule.clearEscCapUseCase.get(),
                    escEngine = EscModule.escEngine.get(),
                    tracker = TrackingModule.tracker.get()
                )
            }
        // Each call constructs a new SecurityCodeScreenViewModel; nothing here caches it, so two
        // calls with the same config yield two instances.
        return viewModelFactory
            .invoke(config, viewModelDependencies)
    }
}
