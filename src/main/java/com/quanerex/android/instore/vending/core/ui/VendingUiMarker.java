/*
 * Empty marker interface with no members, so implementing it adds no methods.
 */
package com.quanerex.android.instore.vending.core.ui;

public interface VendingUiMarker {
}
