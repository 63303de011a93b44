/*
 * Gives typed access to the alert message layout: inflate builds the view tree and hands it to
 * bind, which finds the message child by id and wraps it with the root.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.dami_ui_components.ui_components.IdRes;
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes;

/**
 * alertDialog holds the AndesMessage (id alert_dialog). getRoot() returns the enclosing
 * LinearLayout.
 */
public final class DamiUiComponentsAlertMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesMessage alertDialog;

    private DamiUiComponentsAlertMessageBinding(LinearLayout rootView, AndesMessage alertDialog) {
        this.rootView = rootView;
        this.alertDialog = alertDialog;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView must itself be a LinearLayout, or the cast below throws
     * ClassCastException.
     */
    public static DamiUiComponentsAlertMessageBinding bind(View rootView) {
        int id = IdRes.alert_dialog;
        AndesMessage alertDialog = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
        if (alertDialog != null) {
            return new DamiUiComponentsAlertMessageBinding((LinearLayout) rootView, alertDialog);
        }
        // A missing child fails here rather than yielding a binding with a null field; the id is
        // resolved to its resource name so the message names the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DamiUiComponentsAlertMessageBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a container
        // itself.
        View rootView = inflater.inflate(LayoutRes.dami_ui_components_alert_message, null, false);
        return bind(rootView);
    }
}
