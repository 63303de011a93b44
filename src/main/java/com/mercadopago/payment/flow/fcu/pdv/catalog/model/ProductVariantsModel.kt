/*
 * Records and reads whether the catalog variants first-time screen has been seen, as the boolean
 * preference catalog_variants_ftu, reached by casting the injected repository down to its
 * preferences data source.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo

data class ProductVariantsModel(private val catalogRepository: TransactionRepo) {
    fun setVariantsFtuSeen() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_variants_ftu", true)
    }

    /**
     * Returns false until setVariantsFtuSeen has stored true.
     */
    fun isVariantsFtuSeen(): Boolean =
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_variants_ftu", false)
}
