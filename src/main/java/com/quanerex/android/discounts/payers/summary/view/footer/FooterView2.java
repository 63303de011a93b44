/*
 * An empty interface that declares no methods.
 */
package com.quanerex.android.discounts.payers.summary.view.footer;

public interface FooterView2 {
}
