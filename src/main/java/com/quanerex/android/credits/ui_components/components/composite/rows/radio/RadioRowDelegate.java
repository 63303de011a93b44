/*
 * Delegate contract for radio rows; it adds to ComponentDelegate a single call that hands the row
 * a Selectable.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable;

public interface RadioRowDelegate extends ComponentDelegate {
    void setSelectable(Selectable selectable);
}
