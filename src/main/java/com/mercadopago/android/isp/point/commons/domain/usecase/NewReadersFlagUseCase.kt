/*
 * Reads the "new_readers_flow" boolean from preferences, passing false as the default.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.repository.DataSourceRepository
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl

class NewReadersFlagUseCase(val flagsRepository: TerminalRepository) {

    /**
     * flagsRepository must be a DataSourceRepository whose dataSource is a
     * PreferencesDataSourceImpl, or one of the casts throws ClassCastException.
     */
    fun isNewReadersFlowEnabled(): Boolean =
        ((flagsRepository as DataSourceRepository).dataSource as PreferencesDataSourceImpl)
            .getBoolean("new_readers_flow", false)
}
