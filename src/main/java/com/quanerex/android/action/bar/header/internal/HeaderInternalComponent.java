/*
 * Wraps another action bar component and passes view and action calls through to it, turning a
 * navigation action into a back action when drawers are not to be shown. It also keeps a view id
 * and can look that view up in the wrapped component's view hierarchy.
 */
package com.quanerex.android.action.bar.header.internal;

import android.view.View;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.base.BaseActionBarBehaviour;

public final class HeaderInternalComponent implements ActionBarComponent {

    public final ActionBarComponent component;
    public final int viewId;

    /**
     * As the header behaviour calls this, viewId receives the header view's id, or -1 when there
     * is no header.
     */
    public HeaderInternalComponent(final ActionBarComponent component, final int viewId, final int headerId) {
        this.component = component;
        this.viewId = viewId;
    }

    @Override
    public final ActionBarType getAction() {
        return component.getAction();
    }

    @Override
    public final View getView() {
        return component.getView();
    }


    @Override
    public final void setActionListener(final ActionBarComponent.Action action) {
        // without a drawer, navigation falls back to back
        final ActionBarComponent.Action sanitizedAction =
                action == ActionBarComponent.Action.NAVIGATION && !BaseActionBarBehaviour.shouldShowDrawer ? ActionBarComponent.Action.BACK : action;

        component.setAction(sanitizedAction.create());
    }

    @Override
    public final void setAction(final ActionBarType action) {
        // The check goes by the type string, so any type named NAVIGATION is swapped for a fresh
        // BACK type.
        final ActionBarType sanitizedAction = action.type.equals("NAVIGATION")
                && !BaseActionBarBehaviour.shouldShowDrawer
                ? ActionBarType.of("BACK") : action;
        component.setAction(sanitizedAction);
    }

    public final View findTargetView() {
        View targetView = null;
        // With -1 no lookup happens and null is returned; otherwise the search starts at the root
        // of the wrapped view's hierarchy.
        if (viewId != -1) {
            targetView = component.getView().getRootView().findViewById(viewId);
        }
        return targetView;
    }
}
