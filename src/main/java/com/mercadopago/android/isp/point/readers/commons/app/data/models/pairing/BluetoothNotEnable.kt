/*
 * Pairing state that carries only the last digits of the device.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing

data class BluetoothNotEnable(val deviceLastDigits: String) : PairingState
