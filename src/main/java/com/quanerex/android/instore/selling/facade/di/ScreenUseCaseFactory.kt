/*
 * Creates a ScreenUseCase on each invoke around the module's callback, which is read at call time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase

class ScreenUseCaseFactory(
    private val module: FacadeModule,
) : () -> ScreenUseCase {
    override fun invoke(): ScreenUseCase = ScreenUseCase(callback = module.callback)
}
