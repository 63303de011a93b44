/*
 * Declares no fields or methods, so it holds no state of its own.
 */
package com.mercadopago.point.sdk.pax.tables;

public class PaxTableBase {}
