/*
 * Writes or clears the "setting_flow" boolean preference by reaching through the payment
 * repository to its preferences data source.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.integration

import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl

class SettingFlowUseCase(private val flagRepositoryCommons: PaymentRepository) {

    fun updateSettingFlow(newValue: Boolean?) {
        // Both casts throw ClassCastException unless the repository is a DataSourceRepositoryImpl
        // and its data source is a PreferencesDataSourceImpl.
        val dataSource = (flagRepositoryCommons as DataSourceRepositoryImpl).dataSource
        // A null value removes the key rather than storing false.
        if (newValue != null) {
            (dataSource as PreferencesDataSourceImpl).putBoolean(
                "setting_flow",
                newValue
            )
        } else {
            (dataSource as PreferencesDataSourceImpl).remove("setting_flow")
        }
    }
}
