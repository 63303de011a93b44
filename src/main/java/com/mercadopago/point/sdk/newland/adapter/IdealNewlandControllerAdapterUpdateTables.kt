/*
 * Loads EMV tables into the Newland device's common EMV module after a one-second pause, reporting
 * progress through the listener adapter. The version and tables come from the tables provider.
 * Only when NewlandTablesUtil.loadTables succeeds is the version written to the device, the
 * UPDATE_NEEDED preference cleared and the completion callbacks posted to the handler. A failed
 * load or a general exception reports error 99; a DeviceRTException is only logged.
 */
package com.mercadopago.point.sdk.newland.adapter

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger
import com.mercadopago.point.sdk.newland.configs.Tables
import com.mercadopago.point.sdk.newland.util.NewlandTablesUtil
import com.newland.mtype.DeviceRTException
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.emv.EmvModule
import kotlinx.coroutines.delay

internal suspend fun IdealNewlandControllerAdapter.updateTables() {

    delay(1000)
    AppLogger.log("====Tables Updating")
    // Progress is reset to zero so values reported during this run start from the beginning.
    NewlandTablesUtil.progress = 0.0.toFloat()
    try {

        val tablesVersion = tablesProvider.getTablesVersion()
        val emvModule = newlandDevice.getStandardModule(ModuleType.COMMON_EMV) as EmvModule

        // Posts 0.05 progress before the tables are fetched; the final 1.0 is posted only on
        // success.
        newlandListenerAdapter.handler.post(Runnable { newlandListenerAdapter.onLoadingAidCapk(0.05.toFloat()) })
        val tables: Tables = tablesProvider.getTables()

        if (NewlandTablesUtil.loadTables(emvModule, tables, newlandListenerAdapter)) {
            // Store the tables version in the device parameters
            val tlvPackage: com.newland.mtype.tlv.b = com.newland.mtype.util.c.newTlvPackage()
            tlvPackage.append(0x9F77,
                tablesVersion
            )

            newlandDevice.setDeviceParams(tlvPackage)
            AppLogger.log("====Tables updated")

            // The flag is cleared only after setDeviceParams returns, so any failure before this
            // point leaves UPDATE_NEEDED as it was.
            val edit: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            edit.putBoolean("UPDATE_NEEDED", false)
            edit.apply()

            AppLogger.log("====Calling onLoadingAidCapk")
            newlandListenerAdapter.handler.post(Runnable { newlandListenerAdapter.onLoadingAidCapk(1.0.toFloat()) })
            AppLogger.log("====Calling tablesUpdated")
            newlandListenerAdapter.handler.post(Runnable { newlandListenerAdapter.onTablesUpdated() })
            AppLogger.log("====Finished tables update callbacks")
        } else {
            AppLogger.log("===Tables Error")
            newlandListenerAdapter.notifyError(99)
        }
    } catch (error: DeviceRTException) {
        AppLogger.log("===Device Disconnected ${error.message}")
    } catch (error: Exception) {
        AppLogger.log("===Tables Error exception ${error.message}")
        newlandListenerAdapter.notifyError(99)
    }
}
