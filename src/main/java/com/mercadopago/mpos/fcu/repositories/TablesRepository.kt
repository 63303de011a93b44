/*
 * Chooses a Newland tables asset by the session's site and the selected reader, parses it and
 * returns the parsed AIDs and CAPKs as Tables. Both repositories are cast to their concrete
 * implementations, so any other implementation fails at the cast. An IOException while opening or
 * reading the asset makes loadTables return null instead of throwing.
 */
package com.mercadopago.mpos.fcu.repositories

import android.content.Context
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.sdk.newland.configs.Tables
import com.newland.mtype.util.c
import java.io.IOException

class TablesRepository(
    private val deviceRepository: LocalRepository,
    private val sessionRepository: SessionInfoSource,
    private val context: Context,
) {

    fun loadTables(): Tables? {
        val siteId = (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
        // The tables file depends on the session's site and the selected reader
        var tablesFilePath = FILE_NAME
        // Sites other than MLM, MLB and MLC keep the default file. MLM switches files only for
        // NEWLAND_ME30SU and otherwise keeps the default.
        if (siteId == SiteId.MLM.toString()) {
            if ((deviceRepository as DeviceRepositoryImpl).getReaderSelected() == PoiType.NEWLAND_ME30SU) {
                tablesFilePath = FILE_NAME_ME30SU
            }
        } else if (siteId == SiteId.MLB.toString()) {
            // For MLB, any reader other than NEWLAND_ME30SU_LIGHT, including NEWLAND_ME30SU, gets
            // the ME30S file.
            tablesFilePath = if ((deviceRepository as DeviceRepositoryImpl).getReaderSelected() == PoiType.NEWLAND_ME30SU_LIGHT) {
                FILE_NAME_MLB_ME30SU_LIGHT
            } else {
                FILE_NAME_MLB_ME30S
            }
        } else if (siteId == SiteId.MLC.toString()) {
            tablesFilePath = FILE_NAME_MLC
        }
        return try {
            val aidlparser = c.newAIDCAPKParser()
            MposLogger.instance.logVerbose("Tables Update - Tables File Path: $tablesFilePath")
            // use closes the asset stream even if parsing throws. After parsing, the parser holds
            // the aids and capks that are passed to Tables.
            context.assets.open(tablesFilePath).use { `is` -> aidlparser.parser(`is`) }
            Tables(aidlparser.aids, aidlparser.capks)
        } catch (e: IOException) {
            MposLogger.instance.logDebug(e)
            null
        }
    }

    companion object {
        private const val FILE_NAME = "tables_config/newland_tables.txt"
        private const val FILE_NAME_ME30SU = "tables_config/newland_tables_me30su.txt"
        private const val FILE_NAME_MLB_ME30S = "tables_config/tables_info_mlb_me30s.txt"
        private const val FILE_NAME_MLB_ME30SU_LIGHT =
            "tables_config/tables_info_mlb_me30su_light.txt"
        private const val FILE_NAME_MLC = "tables_config/newland_tables_mlc_me30su.txt"
    }
}
