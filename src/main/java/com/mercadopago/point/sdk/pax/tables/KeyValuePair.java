/*
 * Mutable pair of string fields, both null until assigned after the no-argument constructor.
 */
package com.mercadopago.point.sdk.pax.tables;

public class KeyValuePair {
    public String key;
    public String value;
    public KeyValuePair() { }
}
