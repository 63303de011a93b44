/*
 * Declares a tab bar type that has no members of its own.
 */
package com.quanerex.android.discounts.payers.vsp.ui.tapBars;

public interface TapBar {
}
