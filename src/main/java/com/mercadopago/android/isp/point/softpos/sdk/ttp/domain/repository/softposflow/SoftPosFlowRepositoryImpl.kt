/*
 * Reads the selected flow name and writes the has-softpos-flow flag through the injected key-value
 * data source, each under its own fixed key.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

/**
 * Holds only the injected data source as its dependency; both values live in it.
 */
internal class SoftPosFlowRepositoryImpl(
    private val dataSource: AdviceDataSourceFactory,
) : SoftposFlowRepository {

    /**
     * Null is passed as the default for a missing entry.
     */
    override fun getSelectedFlow(): String? = dataSource.getString(KEY_SELECTED_FLOW, null)

    override fun setHasSoftposFlow(hasSoftposFlow: Boolean) {
        dataSource.putBoolean(KEY_HAS_SOFTPOS_FLOW, hasSoftposFlow)
    }

    private companion object {
        /**
         * Renaming these keys leaves values stored under the old names unread.
         */
        const val KEY_SELECTED_FLOW = "softpos_selected_flow"
        const val KEY_HAS_SOFTPOS_FLOW = "softpos_has_softpos_flow"
    }
}
