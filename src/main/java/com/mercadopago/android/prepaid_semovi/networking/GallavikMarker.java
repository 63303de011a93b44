/*
 * Empty interface declaring no members, so implementing it adds no obligations.
 */
package com.mercadopago.android.prepaid_semovi.networking;

public interface GallavikMarker {
}
