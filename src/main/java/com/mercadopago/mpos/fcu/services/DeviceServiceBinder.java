/*
 * Adds no methods to Android's IBinder. Implementers supply the whole IBinder contract.
 */
package com.mercadopago.mpos.fcu.services;

import android.os.IBinder;

public interface DeviceServiceBinder extends IBinder  {
}
