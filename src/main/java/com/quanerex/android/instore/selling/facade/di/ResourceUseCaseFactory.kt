/*
 * Creates a ResourceUseCase on each invoke around the module's callback, which is read at call
 * time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.ResourceUseCase

class ResourceUseCaseFactory(
    private val module: FacadeModule,
) : () -> ResourceUseCase {
    override fun invoke(): ResourceUseCase = ResourceUseCase(callback = module.callback)
}
