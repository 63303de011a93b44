package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DiResolver
import com.quanerex.android.mp3.drawer.usecase.GetDrawerUseCase

internal object GetDrawerUseCaseFactory : (DiResolver) -> GetDrawerUseCase {
    override fun invoke(factory: DiResolver): GetDrawerUseCase = GetDrawerUseCase()
}
