/*
 * Declares a marker-style interface with no members at all.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager;

public interface ConnectivityLocalSource {
}
