/*
 * Declares an empty tip item listener type with no members.
 */
package com.quanerex.android.instore.tipselection.ui;

public interface TipSelectionItemListener {
}
