/*
 * A click listener that runs a caller-supplied callback and then drives a CheckboxView's checkbox
 * in one of two ways, chosen by the selector.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.view.View;

import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus;

import kotlin.jvm.functions.Function0;

public final class CheckboxClickListener implements View.OnClickListener {

    public final int selector;
    public final Function0 callback;
    public final CheckboxView checkboxHolder;

    public CheckboxClickListener(Function0 function0, CheckboxView checkboxView, int i) {
        this.selector = i;
        this.callback = function0;
        this.checkboxHolder = checkboxView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            // Reports the new checked value as the opposite of the current status: true when the
            // checkbox reads UNSELECTED. The callback runs first and must be non-null on this
            // path.
            case 0:
                int i = CheckboxView.$stable;
                this.callback.invoke();
                this.checkboxHolder.onCheckedChange.invoke(this.checkboxHolder.getAndesCheckbox().getStatus() == AndesCheckboxStatus.UNSELECTED);
                return;
            // Used for any nonzero selector. The callback may be null here, and the click is then
            // handed to the checkbox's own click handling through performClick.
            default:
                int i2 = CheckboxView.$stable;
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                this.checkboxHolder.getAndesCheckbox().performClick();
                return;
        }
    }
}
