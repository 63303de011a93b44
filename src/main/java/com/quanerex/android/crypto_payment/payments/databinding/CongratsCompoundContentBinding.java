/*
 * Binds the compound-content layout, a ConstraintLayout whose text_content and thumbnail children
 * are each bound as nested bindings, so one call gives typed access two levels deep. All lookups
 * happen in bind, reached directly or through inflate, and any absent required view raises an
 * exception instead of leaving a null field.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.crypto_payment.payments.R;

public final class CongratsCompoundContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CongratsStackContentBinding textContent;
    public final CongratsThumbnailBinding thumbnail;

    private CongratsCompoundContentBinding(ConstraintLayout rootView,
            CongratsStackContentBinding textContent2, CongratsThumbnailBinding thumbnail2) {
        this.root = rootView;
        this.textContent = textContent2;
        this.thumbnail = thumbnail2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CongratsCompoundContentBinding bind(View rootView) {
        int i = R.id.text_content;
        View textContent2 = ViewBindings.findChildViewById(rootView, i);
        if (textContent2 != null) {
            // The nested bind runs before the thumbnail is looked up, so a missing title or
            // description inside the text block throws with that inner ID first.
            CongratsStackContentBinding textContent3 = CongratsStackContentBinding.bind(textContent2);
            i = R.id.thumbnail;
            View thumbnail2 = ViewBindings.findChildViewById(rootView, i);
            if (thumbnail2 != null) {
                CongratsThumbnailBinding thumbnail3 = CongratsThumbnailBinding.bind(thumbnail2);
                // The root cast comes only after both children are found, so a root of the wrong
                // type fails here with a ClassCastException.
                return new CongratsCompoundContentBinding((ConstraintLayout) rootView, textContent3, thumbnail3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CongratsCompoundContentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_congrats_compound_content, null, false));
    }
}
