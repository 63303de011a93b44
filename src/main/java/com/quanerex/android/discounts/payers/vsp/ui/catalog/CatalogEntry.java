package com.quanerex.android.discounts.payers.vsp.ui.catalog;

/**
 * Declares no methods, so implementing it only marks a type.
 */
public interface CatalogEntry {
}
