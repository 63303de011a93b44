/*
 * Builds an OptinStoreModel from the result of create() on a new ModelFactory. The as cast throws
 * when that result is null or of another type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.ModelFactory
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.di.DiScope

private object OptinStoreModelFactory :
    (DiScope) -> OptinStoreModel? {
    override fun invoke(it: DiScope): OptinStoreModel? {
        return ModelFactory().create() as OptinStoreModel
    }
}
