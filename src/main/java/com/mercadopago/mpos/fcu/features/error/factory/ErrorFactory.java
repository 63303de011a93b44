/*
 * Empty interface with no methods, implemented by ErrorFactoryImpl.
 */
package com.mercadopago.mpos.fcu.features.error.factory;

public interface ErrorFactory {
}
