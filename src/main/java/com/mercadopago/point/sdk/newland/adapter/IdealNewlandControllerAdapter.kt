/*
 * Connects to a Newland card reader over Bluetooth and drives it through jobs launched on a
 * private coroutine scope. pairDevice stores the inherited connection, bluetoothReader and
 * deviceSession. updateTables, isCardInserted and cancelCheckCard all read that connection, so
 * pairing must have succeeded before they are called. Outcomes reach the caller through
 * newlandListenerAdapter notifications, not return values. The exception is isCardInserted, which
 * queries the reader synchronously on the caller's thread.
 */
package com.mercadopago.point.sdk.newland.adapter

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PointLogger
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.BluetoothReaderController
import com.mercadopago.point.pos.BluetoothReaderListener
import com.mercadopago.point.pos.utils.PosUtils
import com.mercadopago.point.sdk.newland.configs.NewlandConfig
import com.mercadopago.point.sdk.newland.util.NewlandTableUtils
import com.mercadopago.point.sdk.pax.PaxBluetoothService
import com.newland.mtype.DeviceRTException
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.emv.EmvModule
import com.newland.mtype.module.common.iccard.ICCardSlot
import com.newland.mtype.module.common.iccard.ICCardSlotState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IdealNewlandControllerAdapter(
    newlandListenerAdapter: NewlandListenerAdapter,
    bluetoothService: PaxBluetoothService,
    customBluetoothAdapter: PosUtils,
    context: Context,
    newlandConfig: NewlandConfig.Config
) : NewlandControllerAdapter(
    newlandListenerAdapter,
    bluetoothService,
    customBluetoothAdapter,
    context,
    newlandConfig
), BluetoothReaderController, BluetoothReaderListener {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.IO keeps
     * blocking reader calls off the main thread. The empty handler discards any uncaught
     * exception.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    }

    override fun pairDevice(bluetoothDevice: BluetoothReader) {
        scope.launch {
            PointLogger.log()

            val factory: com.newland.mtypex.f = com.newland.me.e()
            val mac = bluetoothDevice.device.address
            val address = com.newland.mtypex.bluetooth.a(mac)

            // Connection, reader and session are assigned in this order because createDevice takes
            // the new connection. If connect or createDevice throws, notifyPairing is skipped and
            // the listener receives error 99.
            try {
                PointLogger.log()
                connection = factory.connect(context, address, NewlandConnectionListener(this@IdealNewlandControllerAdapter))
                this@IdealNewlandControllerAdapter.bluetoothReader = bluetoothDevice
                deviceSession = createDevice(connection, bluetoothDevice)

                PointLogger.log()
                newlandListenerAdapter.notifyPairing(bluetoothDevice.device.name)
            } catch (e: Exception) {
                PointLogger.log()
                newlandListenerAdapter.notifyError(99)
            }
        }
    }

    /**
     * Only an explicit NO_CARD for IC1 gives false. A module of another type, a null state map or
     * a missing IC1 entry all count as a card present.
     */
    override fun isCardInserted(): Boolean {
        val slotsState = (connection.getStandardModule(ModuleType.COMMON_ICCARD) as? com.newland.mtype.module.common.iccard.a)
            ?.checkSlotsState()
        if (slotsState?.get(ICCardSlot.IC1) == ICCardSlotState.NO_CARD) {
            return false
        }
        return true
    }

    override fun updateTables() {
        scope.launch {
            delay(1000)

            PointLogger.log()

            // Reset table loading progress
            NewlandTableUtils.progress = 0.0f

            try {
                // The version read here is written to the reader only when loadTables returns
                // true. A false result sends error 99 and leaves both the device parameters and
                // UPDATE_NEEDED untouched.
                val latestTablesVersion = tablesConfig.getTablesVersion()
                val emv =
                    connection.getStandardModule(ModuleType.COMMON_EMV) as EmvModule
                // Progress is set to 0.05 before any table is sent; loadTables then receives the
                // same listener.
                newlandListenerAdapter.notifyProgress(0.05f)
                val tables = tablesConfig.getTables()
                if (NewlandTableUtils.loadTables(emv, tables, newlandListenerAdapter)) {
                    val tlvData = com.newland.mtype.util.c.newTlvPackage()
                    tlvData.append(40823, latestTablesVersion)
                    connection.setDeviceParams(tlvData)

                    PointLogger.log()
                    // UPDATE_NEEDED is cleared only after setDeviceParams returns without
                    // throwing; notifyReady then precedes notifyIdle.
                    PreferenceManager.getDefaultSharedPreferences(context).apply {
                        edit {
                            putBoolean(
                                "UPDATE_NEEDED",
                                false
                            )
                        }
                    }
                    newlandListenerAdapter.notifyReady()
                    newlandListenerAdapter.notifyIdle()
                } else {
                    PointLogger.log()
                    newlandListenerAdapter.notifyError(99)
                }
            } catch (e: DeviceRTException) {
                PointLogger.log()
            } catch (e: Exception) {
                PointLogger.log()
                newlandListenerAdapter.notifyError(99)
            }
        }
    }

    /**
     * With a connection, this cancels the reader's current operation on the IO scope; with a null
     * one, it reports error 99 instead.
     */
    override fun cancelCheckCard() {
        scope.launch {
            connection?.let {
                it.cancelCurrentExecute()
            } ?: run {
                newlandListenerAdapter.notifyError(99)
            }
        }
    }

    override fun release() {
    }
}
