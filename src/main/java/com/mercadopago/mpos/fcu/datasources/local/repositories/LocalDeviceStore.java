/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.mercadopago.mpos.fcu.datasources.local.repositories;

public interface LocalDeviceStore {
}
