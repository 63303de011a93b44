/*
 * Declares no methods, so it acts only as a type.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed;

public interface FixedFooterView {
}
