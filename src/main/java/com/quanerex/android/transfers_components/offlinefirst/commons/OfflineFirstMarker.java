/*
 * Empty marker interface; implementing it adds a type but no methods.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons;

public interface OfflineFirstMarker {
}
