/*
 * An interface with no methods, usable only as a type.
 */
package com.quanerex.android.discounts.payers.summary.view.listener;

public interface SummaryClickListener {
}
