/*
 * Maps a reader vendor to its singleton factory: BBPOS, NEWLAND and PAX each have one, and any
 * other vendor throws IllegalStateException.
 */
package com.mercadopago.mpos.fcu.factories

import com.mercadopago.point.pos.reader.ReaderVendor

internal object DeviceFactoryProvider {

    fun forVendor(vendor: ReaderVendor): PoiReaderFactory =
        when (vendor) {
            ReaderVendor.BBPOS -> BbposDeviceFactory
            ReaderVendor.NEWLAND -> NewlandDeviceFactory
            ReaderVendor.PAX -> PaxDeviceFactory
            else -> throw IllegalStateException("Vendor not found")
        }
}
