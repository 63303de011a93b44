/*
 * Groups a card reader state, a connection interactor, a Bluetooth device repository and a
 * firmware update checker as four read-only properties, fixed at construction and passed around
 * together.
 */
package com.mercadopago.mpos.fcu.features.cardreader.validators

import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.model.FirmwareUpdateChecker
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor

class CardReaderValidatorDependencies(
    val connectDeviceMethod: CardReaderState,
    val connectionInteractor: ConnectionInteractor,
    val bluetoothDevicesRepository: BluetoothDevicesRepository,
    val otaShieldModel: FirmwareUpdateChecker
)
