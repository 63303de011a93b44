package com.quanerex.android.action.bar;

import android.view.View;

/**
 * Holds an action bar's view, its current ActionBarType and its action listener.
 */
public interface ActionBarDelegate {

    ActionBarType getAction();

    View getView();

    void setActionListener(ActionBarComponent.Action listener);

    void setAction(ActionBarType action);
}
