/*
 * Named splash step whose execute returns a flow of further steps.
 */
package com.quanerex.android.startupinitializer.splash

import kotlinx.coroutines.flow.Flow

abstract class SplashUseCase(val name: String) : SplashStep {
    abstract fun execute(bundle: SplashBundle): Flow<SplashStep>
}
