/*
 * Defines an empty navigator class that the tip screen's presenter receives.
 */
package com.quanerex.android.instore.tipselection.ui;

public class TipSelectionNavigator {
}
