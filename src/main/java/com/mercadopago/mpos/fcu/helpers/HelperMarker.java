/*
 * Empty final class with only a public no-argument constructor and no state or behavior.
 */
package com.mercadopago.mpos.fcu.helpers;

public final class HelperMarker {
    public HelperMarker() {}
}
