/*
 * Declares no methods, so it serves only as a type marker.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

public interface LocationsCallback {
}
