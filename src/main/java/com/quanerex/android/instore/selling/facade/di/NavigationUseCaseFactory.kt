/*
 * Creates a NavigationUseCase around the module's callback, which is read fresh on each invoke.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase

class NavigationUseCaseFactory(
    private val module: FacadeModule,
) : () -> NavigationUseCase {
    override fun invoke(): NavigationUseCase = NavigationUseCase(callback = module.callback)
}
