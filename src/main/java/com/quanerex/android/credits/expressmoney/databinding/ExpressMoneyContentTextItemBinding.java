/*
 * Wraps the express_money_content_text_item layout, whose FrameLayout root contains one TextView
 * reached through contentTextView. bind resolves that TextView from an existing tree and fails
 * fast if it is absent. The inflate overloads first create the tree and then defer to bind.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyContentTextItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView contentTextView;

    private ExpressMoneyContentTextItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyContentTextItemBinding bind(@NonNull View rootView) {
        // id is kept in a local so the failure message can report which view was missing.
        int id = R.id.content_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_text_view);
        if (textView != null) {
            // The root is cast to FrameLayout here, so a root of any other type throws
            // ClassCastException.
            return new ExpressMoneyContentTextItemBinding((FrameLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyContentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyContentTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that addView below controls attaching. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.express_money_content_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
