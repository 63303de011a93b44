/*
 * Marker interface that declares no methods; DefaultUtilsMarker implements it.
 */
package com.quanerex.android.transferscheckout.commons.utils;

public interface UtilsMarker {
}
