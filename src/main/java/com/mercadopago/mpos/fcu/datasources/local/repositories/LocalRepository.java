/*
 * Declares a member-less interface, which the device selection factory resolves by this type from
 * the service locator.
 */
package com.mercadopago.mpos.fcu.datasources.local.repositories;

public interface LocalRepository {

}
