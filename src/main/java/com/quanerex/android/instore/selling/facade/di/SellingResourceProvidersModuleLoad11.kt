/*
 * Supplier that hands back the SellingFacadeModel captured at construction on every call, so all
 * callers share that one instance.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel

internal class SellingResourceProvidersModuleLoad11(val
        receiverClass: com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel) :
        Function0<SellingFacadeModel> {
    override fun invoke(): SellingFacadeModel = receiverClass
}
