/*
 * Binds the stack-content layout, a ConstraintLayout with a description text and a title text, and
 * is reused as the nested text block inside the compound-content and stack-row bindings. bind
 * finds description, then title, and throws naming whichever is first absent; inflate builds the
 * layout without a parent and passes it to bind.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.crypto_payment.payments.R;

public final class CongratsStackContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndesTextView description;
    public final AndesTextView title;

    private CongratsStackContentBinding(ConstraintLayout rootView, AndesTextView description2,
            AndesTextView title2) {
        this.root = rootView;
        this.description = description2;
        this.title = title2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CongratsStackContentBinding bind(View rootView) {
        int i = R.id.description;
        AndesTextView description2 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
        if (description2 != null) {
            i = R.id.title;
            AndesTextView title2 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
            if (title2 != null) {
                return new CongratsStackContentBinding((ConstraintLayout) rootView, description2, title2);
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable ID name instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CongratsStackContentBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false means the root is returned unattached,
        // and its XML layout parameters take effect only once a caller adds it to a container.
        return bind(inflater.inflate(R.layout.crypto_payment_payments_congrats_stack_content, null, false));
    }
}
