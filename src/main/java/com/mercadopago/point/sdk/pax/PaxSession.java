/*
 * Empty marker type that the protocol runnables cast to PaxBluetoothReader.
 */
package com.mercadopago.point.sdk.pax;

public interface PaxSession {
}
