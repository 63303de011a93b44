/*
 * Holds the views of a row layout whose linear root contains a label, a value, a subvalue and a
 * detail text. Inflating builds the tree detached, optionally adds it to the given parent and runs
 * bind. bind resolves the four texts one by one in a fixed order and builds the holder only when
 * every one is present. The first absent view ends the search, so just one missing id is reported
 * even when several views are absent.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneySemiboldRowItemBinding implements ViewBinding {

    /**
     * The same object that getRoot returns; the cast in bind means it is always a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView semiboldRowDetail;

    @NonNull
    public final TextView semiboldRowLabel;

    @NonNull
    public final TextView semiboldRowSubvalue;

    @NonNull
    public final TextView semiboldRowValue;

    private ExpressMoneySemiboldRowItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView semiboldRowDetail, @NonNull TextView semiboldRowLabel,
            @NonNull TextView semiboldRowSubvalue, @NonNull TextView semiboldRowValue) {
        this.rootView = rootView;
        this.semiboldRowDetail = semiboldRowDetail;
        this.semiboldRowLabel = semiboldRowLabel;
        this.semiboldRowSubvalue = semiboldRowSubvalue;
        this.semiboldRowValue = semiboldRowValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneySemiboldRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneySemiboldRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root; the optional addView below does, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.express_money_semibold_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneySemiboldRowItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The order detail, label, subvalue, value decides which id a broken layout reports. A
        // layout missing both label and value reports label, because the break after the label
        // lookup skips the value lookup.
        missingId: {
            id = R.id.semibold_row_detail;
            TextView semiboldRowDetail = ViewBindings.findChildViewById(rootView, id);
            if (semiboldRowDetail == null) {
                break missingId;
            }

            id = R.id.semibold_row_label;
            TextView semiboldRowLabel = ViewBindings.findChildViewById(rootView, id);
            if (semiboldRowLabel == null) {
                break missingId;
            }

            id = R.id.semibold_row_subvalue;
            TextView semiboldRowSubvalue = ViewBindings.findChildViewById(rootView, id);
            if (semiboldRowSubvalue == null) {
                break missingId;
            }

            id = R.id.semibold_row_value;
            TextView semiboldRowValue = ViewBindings.findChildViewById(rootView, id);
            if (semiboldRowValue == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // LinearLayout but has all four children throws ClassCastException here.
            return new ExpressMoneySemiboldRowItemBinding((LinearLayout) rootView, semiboldRowDetail, semiboldRowLabel,
                    semiboldRowSubvalue, semiboldRowValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
