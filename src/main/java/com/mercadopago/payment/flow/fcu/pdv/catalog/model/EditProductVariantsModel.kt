/*
 * Marks the variants first-time-use flag as pending by writing true under "catalog_variants_ftu",
 * which EditProductModelX.isVariantsFtuPending reads. The injected repository must be a
 * LastAmountRepositoryImpl backed by PreferencesDataSourceImpl, or the casts throw.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo

class EditProductVariantsModel(
    private val catalogRepository: TransactionRepo
) {
    fun setVariantsFtuPending() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_variants_ftu", true)
    }
}
