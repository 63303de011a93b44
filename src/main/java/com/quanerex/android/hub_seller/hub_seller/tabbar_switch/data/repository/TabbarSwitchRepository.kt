package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.repository

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.model.SwitchUpdateStatus
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.TabbarSwitchDataSource
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.network.TabbarSwitchRemoteSource

/**
 * Repositório do switch da tabbar.
 *
 * @property datasource fonte de dados do switch.
 */
class TabbarSwitchRepository(private val datasource: TabbarSwitchDataSource) {

    /**
     * Solicita a atualização do switch e converte a resposta.
     *
     * @param id identificador enviado na chamada.
     * @return Status da chamada em formato SwitchUpdateStatus.
     */
    suspend fun switch(id: String): SwitchUpdateStatus {
        // datasource must be a TabbarSwitchRemoteSource; any other implementation throws
        // ClassCastException here. Errors from updateStatus are not mapped to FAILED; they reach
        // the caller.
        return (datasource as TabbarSwitchRemoteSource).service.updateStatus(id).toModel()
    }

    companion object
}
