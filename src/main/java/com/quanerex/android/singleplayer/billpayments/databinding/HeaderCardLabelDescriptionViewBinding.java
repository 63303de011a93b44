/*
 * Binds the small header-card layout whose only required child is a description text view, keeping
 * it next to the root that getRoot returns.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.R;

public final class HeaderCardLabelDescriptionViewBinding implements ViewBinding {
    public final AndesTextView description;

    public final ConstraintLayout rootLayout;

    private HeaderCardLabelDescriptionViewBinding(ConstraintLayout rootLayout, AndesTextView description) {
        this.rootLayout = rootLayout;
        this.description = description;
    }

    /**
     * Makes a single lookup. If the description is absent, the exception names its ID; otherwise
     * the root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
     * element is another type.
     */
    public static HeaderCardLabelDescriptionViewBinding bind(View view) {
        int id = R.id.billpayment_header_card_description;
        AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (description != null) {
            return new HeaderCardLabelDescriptionViewBinding((ConstraintLayout) view, description);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeaderCardLabelDescriptionViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the tree stays detached until the caller adds it.
        return bind(layoutInflater.inflate(R.layout.billpayments_header_card_label_description_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
