/*
 * Declares the tip selection callback type, implemented by the activity, with no members.
 */
package com.quanerex.android.instore.tipselection.ui;

public interface TipSelectionCallback {

}
