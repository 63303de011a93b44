/*
 * Marker interface with no members, implemented by ApiSectionRegistry.
 */
package com.quanerex.android.wallet.home.api;

public interface ApiMarker {
}
