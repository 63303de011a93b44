/*
 * Binds a congrats row laid out in a ConstraintLayout: a header text, top and bottom divider
 * views, and a compound content block bound through CongratsCompoundContentBinding, which in turn
 * binds a text stack and a thumbnail. bind checks the four children in a fixed order and descends
 * into the nested binding as soon as its view is found, while inflate just builds the layout
 * detached and delegates to bind.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.crypto_payment.payments.R;

public final class CongratsCompundRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View bottomDivider;
    public final CongratsCompoundContentBinding compoundContent;
    public final AndesTextView header;
    public final View topDivider;

    private CongratsCompundRowBinding(ConstraintLayout rootView, View bottomDivider2,
            CongratsCompoundContentBinding compoundContent2, AndesTextView header2,
            View topDivider2) {
        this.root = rootView;
        this.bottomDivider = bottomDivider2;
        this.compoundContent = compoundContent2;
        this.header = header2;
        this.topDivider = topDivider2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CongratsCompundRowBinding bind(View rootView) {
        // Order is bottomDivider, compound_content, header, topDivider; if header is missing, i
        // holds R.id.header when control falls through, so the message names header even though
        // the dividers and content were already found.
        int i = R.id.bottomDivider;
        View bottomDivider2 = ViewBindings.findChildViewById(rootView, i);
        if (bottomDivider2 != null) {
            i = R.id.compound_content;
            View compoundContent2 = ViewBindings.findChildViewById(rootView, i);
            if (compoundContent2 != null) {
                // Binding the nested content here means an inner missing view, such as the
                // thumbnail icon, throws from the inner bind before header or topDivider are
                // checked.
                CongratsCompoundContentBinding compoundContent3 = CongratsCompoundContentBinding.bind(compoundContent2);
                i = R.id.header;
                AndesTextView header2 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                if (header2 != null) {
                    i = R.id.topDivider;
                    View topDivider2 = ViewBindings.findChildViewById(rootView, i);
                    if (topDivider2 != null) {
                        return new CongratsCompundRowBinding((ConstraintLayout) rootView, bottomDivider2, compoundContent3, header2, topDivider2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CongratsCompundRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_congrats_compund_row_, null, false));
    }
}
