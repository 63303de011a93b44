/*
 * Callback with a single method, onBarSelected, which receives a Bar, an
 * AnimatedBarView.SizeParams and a boolean selected flag.
 */
package com.quanerex.android.credits.ui_components.components.interfaces;

import com.quanerex.android.credits.ui_components.components.models.Bar;
import com.quanerex.android.credits.ui_components.components.views.AnimatedBarView;

public interface BarSelectionListener {

    void onBarSelected(Bar bar, AnimatedBarView.SizeParams sizeParams, boolean selected);
}
