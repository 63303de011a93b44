/*
 * Creates a StateUseCase on each invoke around the module's callback, which is read at call time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase

class StateUseCaseFactory(
    private val module: FacadeModule,
) : () -> StateUseCase {
    override fun invoke(): StateUseCase =
        StateUseCase(callback = module.callback)
}
