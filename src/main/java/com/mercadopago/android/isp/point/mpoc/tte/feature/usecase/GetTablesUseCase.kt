/*
 * Fetches EMV tables from the repository and returns them as bytes, picking one of two stores by
 * the session's flow type. Each store has its own names, file name and config provider, which
 * keeps the standard and open-loop tables apart.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.usecase

import com.mercadopago.android.isp.mpoc.mpp.data.MppEmvTablesStore
import com.mercadopago.android.isp.mpoc.mpp.domain.repository.emv.EmvTablesRepository
import com.mercadopago.android.isp.point.mpoc.tte.datasource.emv.local.provider.OpenLoopEmvConfigProvider
import com.mercadopago.android.isp.point.mpoc.tte.datasource.emv.local.provider.StandardEmvConfigProvider
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore

class GetTablesUseCase(
    private val getTablesRepository: EmvTablesRepository
) {
    private val emvTablesStore = MppEmvTablesStore(
        "TTE_MPP_EMV_TABLES",
        "TTE_MPP_EMV_TABLE",
        "tte_downloaded_emv.txt",
        StandardEmvConfigProvider()
    )

    private val openLoopEmvTablesStore = MppEmvTablesStore(
        "TTE_OPEN_LOOP_MPP_EMV_TABLES",
        "TTE_OPEN_LOOP_MPP_EMV_TABLE",
        "tte_open_loop_downloaded_emv.txt",
        OpenLoopEmvConfigProvider()
    )

    suspend operator fun invoke(force: Boolean): ByteArray {
        // The flow type is read on every call, so a change in TteSessionStore applies from the
        // next invocation. TOKENIZE_OPEN_LOOP selects the open-loop store; any other value selects
        // the standard one.
        val storeTable = when (TteSessionStore.flowType) {
            IntegratorsFlowType.TOKENIZE_OPEN_LOOP -> openLoopEmvTablesStore
            else -> emvTablesStore
        }
        return getTablesRepository.getTables(force, storeTable).toByteArray()
    }
}
