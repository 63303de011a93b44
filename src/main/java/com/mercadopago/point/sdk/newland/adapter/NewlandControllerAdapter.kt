/*
 * Adapts the Newland reader controller to the POS connection callbacks by turning each callback
 * into a coroutine that calls an inherited controller operation with this adapter as its argument.
 * onConnected runs updateTables, onClosed runs cancelCheckCard, onReaderConnected runs pairDevice
 * on the given reader, and onReady does nothing. All of these coroutines share one scope, and any
 * exception they throw goes to the crash reporter rather than to the caller.
 */
package com.mercadopago.point.sdk.newland.adapter

import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OnReaderConnectedListener
import com.mercadopago.point.pos.PosStateListener
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.newland.configs.NewlandConfig
import com.mercadopago.point.sdk.pax.PaxSession
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.iccard.ICCardModule
import com.newland.mtype.module.common.iccard.ICCardSlot
import com.newland.mtype.module.common.iccard.ICCardSlotState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewlandControllerAdapter(newlandListenerAdapter: NewlandEmvAdapter, bluetoothService: PaxSession, customBluetoothAdapter: BluetoothScannerContract, context: Context, newlandConfig: NewlandConfig.Config): NewlandReaderController(newlandListenerAdapter,bluetoothService,customBluetoothAdapter,context,newlandConfig),OnReaderConnectedListener,PosStateListener {
    /**
     * The scope is built only on the first callback that launches work. It has no dispatcher of
     * its own, so launch falls back to the default dispatcher, and the callbacks return before the
     * work finishes.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(CrashTrackingExceptionHandler()) }

    override val acceptsCard: Boolean
        get() {
            // A safe cast, so a module of another type gives null here instead of a
            // ClassCastException.
            val iccModule = posController.getStandardModule(ModuleType.COMMON_ICCARD) as? ICCardModule
            // True unless the IC1 slot reports NO_CARD. If the module is missing or the map has no
            // IC1 entry, null is compared with NO_CARD and the getter returns true.
            return  iccModule?.checkSlotsState()?.get(ICCardSlot.IC1) != ICCardSlotState.NO_CARD 
        }

    override fun onConnected(){
        scope.launch {
            updateTables(this@NewlandControllerAdapter)
        }
    }

    override fun onReady() {
        return
    }

    override fun onClosed(){
       scope.launch {
           cancelCheckCard(this@NewlandControllerAdapter)
       }
    }

    override fun onReaderConnected(bluetoothDevice: BluetoothReader) {
        scope.launch {
            pairDevice(bluetoothDevice,this@NewlandControllerAdapter)
        }
    }

    /**
     * It registers under the CoroutineExceptionHandler key, which is what lets the scope's
     * coroutines find it for uncaught exceptions.
     */
    internal class CrashTrackingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null exception message becomes an empty string, and the original throwable is kept
            // as the cause.
            CrashReporter.report(TrackableException(exception.message.orEmpty(),exception))
        }
    }

}
