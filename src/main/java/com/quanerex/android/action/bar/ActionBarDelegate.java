package com.quanerex.android.action.bar;

import android.view.View;

/**
 * The action bar component under its delegate name. Holds an action bar's view, its current ActionBarType and its action listener.
 */
public interface ActionBarDelegate extends ActionBarComponent {

    ActionBarType getAction();

    View getView();

    void setActionListener(ActionBarComponent.Action listener);

    void setAction(ActionBarType action);
}
