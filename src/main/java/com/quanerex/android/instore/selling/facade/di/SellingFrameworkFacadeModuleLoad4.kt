/*
 * Factory function that builds a new SellingResultUseCase from the receiving module's dependencies
 * every time it is invoked, with no caching.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.SellingResultUseCase

internal class SellingFrameworkFacadeModuleLoad4(val receiverClass: com.quanerex.android.instore.selling.facade.di.SellingFrameworkFacadeModule) :
        Function0<SellingResultUseCase> {
    override fun invoke(): SellingResultUseCase = SellingResultUseCase(receiverClass.dependencies)
}
