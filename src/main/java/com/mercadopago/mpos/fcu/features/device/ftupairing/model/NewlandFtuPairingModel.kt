/*
 * Makes the Newland ME30S reader always part of the scanned types, on top of whatever the site
 * configuration lists.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.model

import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothScannerContract

class NewlandFtuPairingModel(
    serviceLocatorReader: ServiceLocator,
    customBluetoothAdapter: BluetoothScannerContract,
    readersRepository: ReaderConfigRepository
) : IdealFtuPairingModel(serviceLocatorReader, customBluetoothAdapter, readersRepository) {

    override fun getSupportedPoiTypes() : ArrayList<PoiType> {
        // toMutableList copies the parent's list into a new ArrayList, which is why the cast on
        // return holds. If the configuration already lists NEWLAND_ME30S, the list holds it twice,
        // but the base poiTypes set keeps one.
        val poiTypes = super.getSupportedPoiTypes().toMutableList()
        poiTypes.add(PoiType.NEWLAND_ME30S)

        return poiTypes as ArrayList<PoiType>
    }
}
