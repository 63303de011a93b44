/*
 * Supplies a new PtmDataStore on each invoke, acting as a factory function.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.ptm.data.PtmDataStore

internal object PtmModuleLoad1 : () -> PtmDataStore {
    override fun invoke(): PtmDataStore = PtmDataStore()
}
