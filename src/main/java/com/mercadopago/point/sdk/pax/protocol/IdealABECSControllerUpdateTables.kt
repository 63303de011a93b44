/*
 * Loads the reader's AID and CAPK tables onto the device after a one-second wait. Records are
 * built from the tables loaded for the reader's POI type. They are then sent inside
 * withContext(dispatcher) in a fixed order: a version load, one record load per AID, one per CAPK,
 * then an end. An open command goes first, and each command is followed by its code. Progress goes
 * to the callback throughout, and any exception, including a failed session cast, ends in a logged
 * message and error -1.
 */
package com.mercadopago.point.sdk.pax.protocol

import com.google.android.gms.dynamite.f
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger
import com.mercadopago.point.PointReaderListener
import com.mercadopago.point.sdk.pax.PaxCommandSender
import com.mercadopago.point.sdk.pax.PaxTablesLoader
import com.mercadopago.point.sdk.pax.protocol.commands.OpenCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.EndTablesCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.LoadTableRecordCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.LoadTablesVersionCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.AidRecord
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.CapkRecord
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.TableRecord
import com.mercadopago.point.sdk.pax.protocol.vo.PaxErrorVo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun IdealABECSController.updateTables() {
    // Waits one second before starting; delay suspends the coroutine rather than blocking the
    // thread.
    delay(1000)
    try {
        // Counts records sent; it is a float so that the CAPK progress division below yields a
        // fraction instead of integer zero.
        var aidCapkAdded = 0f
        val tablesPort = PaxTablesLoader.getInstance().loadTables(context, bluetoothReader?.config?.poiType)
        // Falls back to EMPTY when the reader, its config or the POI type is null, while
        // loadTables still receives the possibly null type.
        val poiType = bluetoothReader?.config?.poiType?.value ?: "EMPTY"
        val records: MutableList<TableRecord> = mutableListOf()
        tablesPort.aidList.forEach {
            val aidRecord = AidRecord(
                "08",
                it,
                poiType
            )
            f.c(aidRecord)
            records.add(aidRecord)
        }
        val capRecords: MutableList<TableRecord> = mutableListOf()
        tablesPort.capkList.forEach {
            val capkRecord = CapkRecord(
                "08",
                it
            )
            capRecords.add(capkRecord)
        }
        val tablesVersion = tablesPort.version
        // Holds the count of both AID and CAPK records and is the denominator for CAPK progress.
        val totalCapkToUpdate = records.size + capRecords.size
        paxCallback?.onProgress(0.05f)
        (paxSession as PaxCommandSender).send(OpenCommand())
        (paxSession as PaxCommandSender).sendCode("OPN")
        AppLogger.log("Loading tables...")
        withContext(dispatcher) {
            //Load Tables Version
            (paxSession as PaxCommandSender).send(
                LoadTablesVersionCommand(tablesVersion)
            )
            (paxSession as PaxCommandSender).sendCodeWithParams(
                "TLI",
                arrayOf(
                    "000",
                    "020"
                )
            )

            //Load each aid
            for (aidRecord in records) {

                (paxSession as PaxCommandSender).send(LoadTableRecordCommand(aidRecord))
                (paxSession as PaxCommandSender).sendCode("TLR")
                // Each AID send reports a fixed 0.1 rather than a running fraction.
                paxCallback?.onProgress(0.1f)
                AppLogger.log("send percentage + " + aidCapkAdded.toString() + " " + totalCapkToUpdate.toString() + " ")
                aidCapkAdded++
            }
            //Load each capk
            for (capkRecord in capRecords) {
                (paxSession as PaxCommandSender).send(LoadTableRecordCommand(capkRecord))
                (paxSession as PaxCommandSender).sendCode("TLR")
                // The counter already holds the AID count here, so with 3 AIDs and 2 CAPKs this
                // reports 3/5 = 0.6, then 4/5 = 0.8, before the final 1. With no CAPKs the loop
                // never runs, so a zero total is never divided by.
                paxCallback?.onProgress(aidCapkAdded / totalCapkToUpdate)
                aidCapkAdded++
            }
            paxCallback?.onProgress(1f)
            (paxSession as PaxCommandSender).send(EndTablesCommand())
            (paxSession as PaxCommandSender).sendCode("TLE")
            AppLogger.log("Tables loaded")
            // Only a listener that is a PointReaderListener gets onTablesLoaded, while
            // onLoadingAidCapk then goes to any non-null listener.
            paxCallback?.let { (it.listener as? PointReaderListener)?.onTablesLoaded() }
            paxCallback?.listener?.onLoadingAidCapk()
        }
    } catch (e: Exception) {

        AppLogger.log("===Error: " + e.message)
        // A failure while building records or during any send stops the whole load here, with no
        // further progress reports.
        paxCallback?.onError(PaxErrorVo(-1, "", ""))
    }
}
