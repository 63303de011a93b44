/*
 * Binds a layout whose root view is itself the ComposeView, so rootView and composeView hold the
 * same object and getRoot returns it.
 */
package com.quanerex.android.errorhandler.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.errorhandler.v2.LayoutResources;

public final class ErrorHandlerCoreAndesXBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView composeView;

    private ErrorHandlerCoreAndesXBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ErrorHandlerCoreAndesXBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a ComposeView.
        ComposeView composeView = (ComposeView) rootView;
        return new ErrorHandlerCoreAndesXBinding(composeView, composeView);
    }

    public static ErrorHandlerCoreAndesXBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(LayoutResources.error_handler_core_andes_x_view, null, false));
    }

    public static ErrorHandlerCoreAndesXBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand only when asked; a null parent with
        // attachToParent true fails on addView.
        View root = inflater.inflate(LayoutResources.error_handler_core_andes_x_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
