/*
 * Lets the inherited disconnect callback fire only when a PAX-type reader loses its Bluetooth ACL
 * link. It finds the site configuration entry that matches the broadcast device and maps that
 * entry's POI type to the older enum before comparing.
 */
package com.mercadopago.mpos.fcu.commons

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.point.pos.PoiType

class BluetoothDisconnectReceiver2(context: Context,
                                   private val deviceRepository: LocalRepository
) : BluetoothDisconnectReceiver(context) {

    override fun onReceive(context: Context, intent: Intent) {

        val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
        val action = intent.action
        val matchingConfig = (deviceRepository as DeviceRepositoryImpl).getSiteConfiguration()
            ?.getMatchingConfig(device)
        val poiType = matchingConfig?.poiType?.getOldType()
        // A missing configuration, an unmatched device or a null type each leave poiType null, so
        // no callback fires.
        if (poiType == PoiType.PAX &&
            action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
            disconnectCallback?.invoke()
        }
    }
}
