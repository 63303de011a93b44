/*
 * Declares an interface with no methods, so it serves only as a type.
 */
package com.quanerex.android.discounts.payers.search.ui.chooser;

public interface ChooserCallback {
}
