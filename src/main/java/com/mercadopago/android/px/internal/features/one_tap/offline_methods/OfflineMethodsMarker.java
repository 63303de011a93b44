/*
 * Member-less interface, so it can only serve as a type.
 */
package com.mercadopago.android.px.internal.features.one_tap.offline_methods;

public interface OfflineMethodsMarker {}
