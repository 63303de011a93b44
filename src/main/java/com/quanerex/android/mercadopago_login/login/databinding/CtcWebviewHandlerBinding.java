/*
 * Wraps the root of the webview-handler layout after checking that it contains the required
 * spinner. Callers can inflate the layout through inflate, which hands the new tree to bind, or
 * pass an existing tree to bind directly. Either way the result is a binding whose root is the
 * ConstraintLayout, and getRoot returns that same root.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;

public final class CtcWebviewHandlerBinding implements ViewBinding {
    public final ConstraintLayout root;

    private CtcWebviewHandlerBinding(ConstraintLayout constraintLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate) {
        this.root = constraintLayout;
    }

    /**
     * Throws NullPointerException naming the spinner id when no descendant carries it. Throws
     * ClassCastException if the given view is not a ConstraintLayout.
     */
    public static CtcWebviewHandlerBinding bind(View view) {
        int i = LoginViewIds.spinner_handler_activity;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            return new CtcWebviewHandlerBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CtcWebviewHandlerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach getRoot itself.
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_ctc_webview_handler_activity_layout, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
