/*
 * Factory function that builds a fresh SellingUseCase from the receiving module's dependencies on
 * every invoke, so no instance is cached here.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.SellingUseCase

internal class SellingFrameworkFacadeModuleLoad1(val receiverClass: com.quanerex.android.instore.selling.facade.di.SellingFrameworkFacadeModule) :
        Function0<SellingUseCase> {
    override fun invoke(): SellingUseCase = SellingUseCase(receiverClass.dependencies)
}
