/*
 * Exposes the data source and Gson instance to Java callers as plain public fields through
 * @JvmField, under the LogRepo type.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo

/**
 * TransactionRepository is implmented here
 */
class TransactionRepositoryImpl(
    @JvmField val dataSource: AdviceDataSourceFactory,
    @JvmField val gson: Gson,
) : LogRepo {

    companion object
}
