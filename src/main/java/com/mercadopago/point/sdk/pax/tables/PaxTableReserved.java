/*
 * Empty class with no fields or methods and no behaviour of its own.
 */
package com.mercadopago.point.sdk.pax.tables;

public class PaxTableReserved {}
