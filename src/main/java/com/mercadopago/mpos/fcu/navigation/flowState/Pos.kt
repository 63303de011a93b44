package com.mercadopago.mpos.fcu.navigation.flowState

import com.mercadopago.point.pos.PoiType
import java.io.Serializable

/**
 * The reader the payment flow works with: its type and the Bluetooth name (serial number) of the
 * paired device. Kept in [MposFlowState.pos] through the DEVICE field; an UNKNOWN type means no
 * reader was chosen.
 */
data class Pos(
    var device: PoiType? = null,
    var deviceSerialNumber: String? = null
) : Serializable
