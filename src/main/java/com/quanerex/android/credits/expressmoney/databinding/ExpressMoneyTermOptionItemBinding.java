/*
 * Binds a selectable term option row, a linear root holding a separator image, a radio button and
 * four texts for label, value, subvalue and detail. Callers either inflate the layout or bind an
 * existing root, and both routes reach bind. bind resolves all six children in order before
 * building the holder, so a returned holder never has a null view. A layout missing any of them
 * yields a NullPointerException naming the first absent id rather than a partial holder.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyTermOptionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The separator is in the required set, so a layout variant without it cannot be bound even
     * when every other view is present.
     */
    @NonNull
    public final ImageView regularRowSeparator;

    @NonNull
    public final TextView termOptionDetail;

    @NonNull
    public final TextView termOptionLabel;

    /**
     * The lookup is assigned to this type without an explicit cast, so a view with this id that is
     * not a RadioButton fails with ClassCastException at that assignment in bind.
     */
    @NonNull
    public final RadioButton termOptionRadioButton;

    @NonNull
    public final TextView termOptionSubvalue;

    @NonNull
    public final TextView termOptionValue;

    private ExpressMoneyTermOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView regularRowSeparator,
            @NonNull TextView termOptionDetail, @NonNull TextView termOptionLabel,
            @NonNull RadioButton termOptionRadioButton, @NonNull TextView termOptionSubvalue,
            @NonNull TextView termOptionValue) {
        this.rootView = rootView;
        this.regularRowSeparator = regularRowSeparator;
        this.termOptionDetail = termOptionDetail;
        this.termOptionLabel = termOptionLabel;
        this.termOptionRadioButton = termOptionRadioButton;
        this.termOptionSubvalue = termOptionSubvalue;
        this.termOptionValue = termOptionValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyTermOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets default layout params when a container
        // later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyTermOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with the optional addView below doing the attaching; attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.express_money_term_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyTermOptionItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The six lookups run in declaration order. For example, a layout with the separator and
        // detail but no label breaks after the third lookup, so the radio button, subvalue and
        // value are never searched and the message names term_option_label.
        missingId: {
            id = R.id.regular_row_separator;
            ImageView regularRowSeparator = ViewBindings.findChildViewById(rootView, id);
            if (regularRowSeparator == null) {
                break missingId;
            }

            id = R.id.term_option_detail;
            TextView termOptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (termOptionDetail == null) {
                break missingId;
            }

            id = R.id.term_option_label;
            TextView termOptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (termOptionLabel == null) {
                break missingId;
            }

            id = R.id.term_option_radio_button;
            RadioButton termOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (termOptionRadioButton == null) {
                break missingId;
            }

            id = R.id.term_option_subvalue;
            TextView termOptionSubvalue = ViewBindings.findChildViewById(rootView, id);
            if (termOptionSubvalue == null) {
                break missingId;
            }

            id = R.id.term_option_value;
            TextView termOptionValue = ViewBindings.findChildViewById(rootView, id);
            if (termOptionValue == null) {
                break missingId;
            }

            // The LinearLayout cast happens last, so a root of another type that has all six
            // children throws ClassCastException here instead of the missing-id exception.
            return new ExpressMoneyTermOptionItemBinding((LinearLayout) rootView, regularRowSeparator,
                    termOptionDetail, termOptionLabel, termOptionRadioButton, termOptionSubvalue, termOptionValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
