/*
 * Declares a callback type that has no members of its own.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository;

public interface DiscoveryCallback {
}
