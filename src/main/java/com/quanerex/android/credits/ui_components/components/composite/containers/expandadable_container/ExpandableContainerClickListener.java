/*
 * Click listener whose behaviour is fixed by an action code given at construction, so one class
 * can serve several views of an ExpandableContainerView. Codes 0 and 1 both toggle the container,
 * and any other code passes the click to the container's static dispatchActionClick.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container;

import android.view.View;

public final class ExpandableContainerClickListener implements View.OnClickListener {
    public final int action;
    public final ExpandableContainerView container;

    public ExpandableContainerClickListener(ExpandableContainerView container, int i) {
        this.action = i;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ExpandableContainerView expandableContainerView = this.container;
        // Each branch acts only on the container captured at construction, so the clicked view
        // argument is ignored.
        switch (i) {
            case 0:
                int i2 = ExpandableContainerView.DEFAULT_STYLE;
                expandableContainerView.toggle();
                return;
            case 1:
                int i3 = ExpandableContainerView.DEFAULT_STYLE;
                expandableContainerView.toggle();
                return;
            default:
                ExpandableContainerView.dispatchActionClick(expandableContainerView);
                return;
        }
    }
}
