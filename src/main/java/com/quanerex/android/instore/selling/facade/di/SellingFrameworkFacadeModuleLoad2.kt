/*
 * Factory function that constructs a new SellingStateUseCase from the receiving module's
 * dependencies each time it is invoked, with nothing cached between calls.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.SellingStateUseCase

internal class SellingFrameworkFacadeModuleLoad2(val receiverClass: com.quanerex.android.instore.selling.facade.di.SellingFrameworkFacadeModule) :
        Function0<SellingStateUseCase> {
    override fun invoke(): SellingStateUseCase = SellingStateUseCase(receiverClass.dependencies)
}
