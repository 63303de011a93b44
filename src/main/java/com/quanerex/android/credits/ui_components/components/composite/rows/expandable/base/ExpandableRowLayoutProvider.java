/*
 * Contract for any type that supplies a LinearLayout through getLayout.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base;

import android.widget.LinearLayout;

public interface ExpandableRowLayoutProvider {
    LinearLayout getLayout();
}
