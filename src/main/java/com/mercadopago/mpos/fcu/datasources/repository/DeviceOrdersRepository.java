/*
 * Declares a member-less interface, which the orders fetcher casts to its implementation class
 * before use.
 */
package com.mercadopago.mpos.fcu.datasources.repository;

public interface DeviceOrdersRepository {
}
