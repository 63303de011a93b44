/*
 * Builds the PairingState.Scanning that the compose delegate shows while a reader connects. The
 * title and description come from app strings; the connector image id and focus description come
 * from the connector of the presenter's reader.
 */
package com.mercadopago.mpos.fcu.pair.device.restyling

import com.google.android.gms.internal.mlkit_vision_face.O4
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState
import com.mercadopago.point.pos.PoiType

internal class BuildConnectingStateFunction(
    private val receiver: ConnectingDeviceActivity,
) : (String, PoiType) -> PairingState.Scanning {

    // Builds the scanning state shown while the reader is being connected.
    override fun invoke(deviceImage: String, poiType: PoiType): PairingState.Scanning {
        val posReader = receiver.presenter.posReader
        val connector = posReader.connector()
        val hint = receiver.getString(AppStrings.mpos_fcu_connecting_title, O4.g(posReader, receiver), deviceImage)
        val description = receiver.getString(AppStrings.mpos_fcu_connecting_description)
        // A connector with no image id gives an empty id instead of null.
        val connectorId = connector.imageId() ?: ""
        val focusDescription = connector.focusDescription()
        return PairingState.Scanning(hint, description, connectorId, focusDescription)
    }
}
