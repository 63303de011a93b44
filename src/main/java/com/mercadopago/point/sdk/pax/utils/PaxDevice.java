/*
 * Enumerates two point-of-sale device models as the constants D180 and D150.
 */
package com.mercadopago.point.sdk.pax.utils;

public enum PaxDevice {
    D180,
    D150
}
