/*
 * Declares how reader sessions, Bluetooth OTA controllers and event listeners are created for a
 * given PoiType, and leaves the construction to implementations.
 */
package com.mercadopago.mpos.fcu.factories;

import com.mercadopago.mpos.fcu.services.POSConnectionBinder;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.pos.PosOtaController;
import com.mercadopago.point.pos.PosSessionController;

public interface PoiReaderFactory {
    PosSessionController createPoiReader(PoiType payIn, PosEventListener listener);

    PosOtaController createBluetoothHandler(BluetoothReader bluetoothReader);

    /**
     * By type, the returned listener can be passed to createPoiReader.
     */
    PosEventListener createPoiDevice(POSConnectionBinder posConnectionBinder, PoiType poiType);
}
