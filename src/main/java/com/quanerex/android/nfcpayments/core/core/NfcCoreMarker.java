/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.quanerex.android.nfcpayments.core.core;

public interface NfcCoreMarker {
}
