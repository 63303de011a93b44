/*
 * A setup flow step that, on advancing, records whether the user counts as legacy and clears the
 * stored device for non-legacy users before the base SetupFlowAction continues. A user is legacy
 * when the pairing facade reports a last connected reader. A user is also legacy when a
 * DeviceModel can be rebuilt from the flow's stored Pos and the saved device address; that model
 * is then saved as the last device model. The dispatcher, Dispatchers.IO by default, is handed to
 * the base class.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.setup

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderDeviceStore
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.navigation.actions.SetupFlowAction
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReadersSetupFlowFunctionAction(
    private val pairingUseCase: PairingReaderUseCase,
    private val getDeviceModelFromPIUseCase: ReaderDeviceStore,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SetupFlowAction(dispatcher) {
    override suspend fun onNext() {
        // IS_LEGACY and the device cleanup are set before super.onNext() so the base step runs
        // with them in place.
        setUserCondition()
        deleteOldData()
        super.onNext()
    }

    /**
     * Calls userIsLegacy again instead of reading the stored flag, so the lookup and any
     * setLastDeviceModel call run a second time.
     */
    private suspend fun deleteOldData() {
        if (userIsLegacy().not()) {
            setFieldValue(FieldsMpos.DEVICE, null)
        }
    }

    private suspend fun setUserCondition() {
        setFieldValue(CommonFields.IS_LEGACY, userIsLegacy())
    }

    /**
     * Not a pure query: the fallback branch may save a DeviceModel through pairingUseCase.
     */
    private suspend fun userIsLegacy(): Boolean {
        val connectedReader = PairingReaderFacade.instance.component().useCases()
            .connectedReaderUseCase.repository.getLastConnectedReader()
        return if (connectedReader != null) {
            true
        } else {
            // No paired reader: rebuild one from the stored POS data and persist it
            val localReader = getFieldValue(FieldsMpos.DEVICE) as? Pos
            val deviceAddress = getDeviceModelFromPIUseCase.repository.preferences.getString("device_address", null)
            val poiType = localReader?.device
            val deviceSerialNumber = localReader?.deviceSerialNumber
            // All three values are required. For example, a Pos with a serial number but no saved
            // "device_address" preference gives null, so the user is not legacy.
            val deviceModel = if (deviceAddress != null && poiType != null && deviceSerialNumber != null) {
                DeviceModel(
                    deviceSerialNumber = deviceSerialNumber,
                    deviceAddress = deviceAddress,
                    deviceType = n4.e(poiType)
                )
            } else {
                null
            }
            deviceModel?.let { pairingUseCase.setLastDeviceModel(it) }
            deviceModel != null
        }
    }
}
