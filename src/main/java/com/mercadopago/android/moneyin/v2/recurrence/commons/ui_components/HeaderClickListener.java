/*
 * Sends a header click to one of two optional callbacks on the HeaderComponent, chosen by an int
 * code set at construction. Each callback is read from the component when the click happens, so a
 * callback assigned after this listener was made is still used.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HeaderClickListener implements View.OnClickListener {
    public final int action;
    public final HeaderComponent component;

    public HeaderClickListener(HeaderComponent headerComponent, int i) {
        this.action = i;
        this.component = headerComponent;
    }

    // Action 0 is the back arrow, any other action the help icon.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // If the callback is null, the click does nothing.
                Function0 function02 = this.component.onArrowBackSelected;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            default:
                // The same null rule applies here: with no help callback set, the click is
                // ignored.
                Function0 function03 = this.component.onHelpIconSelected;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
        }
    }
}
