/*
 * Binds the stack-row layout, a ConstraintLayout that wraps a single stack_content child, and
 * exposes that child as a nested CongratsStackContentBinding rather than a raw view. bind is the
 * only place lookups happen; inflate feeds it a freshly built, detached layout.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.crypto_payment.payments.R;

public final class CongratsStackRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CongratsStackContentBinding stackContent;

    private CongratsStackRowBinding(ConstraintLayout rootView, CongratsStackContentBinding stackContent2) {
        this.root = rootView;
        this.stackContent = stackContent2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CongratsStackRowBinding bind(View rootView) {
        int i = R.id.stack_content;
        View stackContent2 = ViewBindings.findChildViewById(rootView, i);
        if (stackContent2 != null) {
            // The nested bind is evaluated as a constructor argument, so a missing title or
            // description inside the child throws from there before the root is cast.
            return new CongratsStackRowBinding((ConstraintLayout) rootView, CongratsStackContentBinding.bind(stackContent2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CongratsStackRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_congrats_stack_row, null, false));
    }
}
