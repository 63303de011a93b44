/*
 * Wraps the inflated pin label layout. Its root view is itself the text view, so root and textView
 * refer to the same AndesTextView. Both inflate overloads load the layout and pass its root to
 * bind, which checks and casts it.
 */
package com.quanerex.android.creditcard.changepin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.creditcard.changepin.ChangePinLayouts;

public final class PinLabelLayoutBinding implements ViewBinding {
    public final AndesTextView root;
    public final AndesTextView textView;

    private PinLabelLayoutBinding(AndesTextView root, AndesTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a root that is not an
     * AndesTextView throws ClassCastException.
     */
    public static PinLabelLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AndesTextView textView = (AndesTextView) view;
        return new PinLabelLayoutBinding(textView, textView);
    }

    /**
     * With no parent, the layout_ attributes on the layout's root element are not turned into
     * layout parameters.
     */
    public static PinLabelLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ChangePinLayouts.credit_card_changepin_pin_label_layout, null, false));
    }

    /**
     * The parent is used only to build layout parameters, and attaching is a separate step. parent
     * must therefore be non-null when attachToParent is true, or addView throws.
     */
    public static PinLabelLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(ChangePinLayouts.credit_card_changepin_pin_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
