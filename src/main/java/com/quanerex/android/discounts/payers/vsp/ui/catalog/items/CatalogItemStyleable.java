/*
 * Lets a catalog item apply its background style through a single call that takes no arguments.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog.items;

public interface CatalogItemStyleable {
    void setupStyleBackground();
}
