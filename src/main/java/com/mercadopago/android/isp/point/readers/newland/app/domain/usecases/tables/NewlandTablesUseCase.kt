/*
 * Picks an asset file of AID and CAPK tables for the site and reader model, parses it, and hands
 * the result to the Newland repository to write onto the reader, all inside a channelFlow. Events
 * the repository reports through its callback reach the collector as they arrive. Once the update
 * call returns, the flow emits either an error event or a connected-then-reset pair. awaitClose
 * then keeps the channel open until the collector cancels, so the flow never completes on its own.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.tables

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ConnectedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ResetEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.TablesErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.isp.point.readers.commons.app.data.models.Tables
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.TablesRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.newland.app.commons.tables.ContextTablesRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import com.newland.mtype.util.c
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

/**
 * Use case that loads the EMV tables from the assets and updates them on the reader
 * through a [TransactionRepository]
 */
class NewlandTablesUseCase(
    val readerRepository: TransactionRepository,
    val tablesRepository: TablesRepository
) {

    fun updateTables(siteId: SiteId, reader: ConnectedReaderModel) = channelFlow<ReaderEvent> {

        val poiType = reader.poiType
        // Only MLM and MLB vary the file by poiType. For example, MLB with NEWLAND_ME30SU_LIGHT
        // gets the me30su_light file and any other MLB reader gets the me30s file. MLC always uses
        // its own file, and unlisted sites share MLM's default file.
        val url = when (siteId.name) {
            SiteId.MLM.toString() -> if (poiType == PoiType.NEWLAND_ME30SU) {
                "tables_config/newland_tables_me30su.txt"
            } else {
                "tables_config/newland_tables.txt"
            }
            SiteId.MLB.toString() -> if (poiType == PoiType.NEWLAND_ME30SU_LIGHT) {
                "tables_config/tables_info_mlb_me30su_light.txt"
            } else {
                "tables_config/tables_info_mlb_me30s.txt"
            }
            SiteId.MLC.toString() -> "tables_config/newland_tables_mlc_me30su.txt"
            else -> "tables_config/newland_tables.txt"
        }

        // The repository must be a ContextTablesRepository, otherwise this cast throws before
        // anything is sent.
        val context = (tablesRepository as ContextTablesRepository).context

        // Stays null unless the asset opens and parses without an IOException.
        var tables: Tables? = null

        try {
            val parser = c.newAIDCAPKParser()
            PosReadersLog.log("Tables Update - Tables File Path: " + url)

            // use closes the asset stream even when the parser throws.
            context.assets.open(url).use { parser.parser(it) }

            tables = Tables(parser.aids, parser.capks)
        } catch (e: IOException) {
            // Execution continues after this, so a null tables value is passed to updateTables.
            PosReadersLog.logDebug()
        }

        // The readerRepository must be a NewlandRepository. Callback events are forwarded with
        // trySend, which does not suspend.
        val updated = (readerRepository as NewlandRepository).updateTables(
            reader.targetTablesVersion, tables, Dispatchers.IO) { trySend(it) }

        if (!updated) {
            this.send(TablesErrorEvent(99))
        } else {
            // ConnectedEvent is always sent before ResetEvent on success.
            send(ConnectedEvent)
            send(ResetEvent)
        }
        awaitClose()
    }
}
