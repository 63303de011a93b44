/*
 * Declares a catalog item type that has no members.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog.items;

public interface CatalogItemMarker {
}
