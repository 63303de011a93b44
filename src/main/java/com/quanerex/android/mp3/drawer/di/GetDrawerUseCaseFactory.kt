/*
 * Constructs a new GetDrawerUseCase on every call, with no arguments taken from the resolver.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.drawer.usecase.GetDrawerUseCase

internal object GetDrawerUseCaseFactory : (DependencyResolver) -> GetDrawerUseCase {
    override fun invoke(factory: DependencyResolver): GetDrawerUseCase = GetDrawerUseCase()
}
