/*
 * Binds a container layout with a header ConstraintLayout holding a label and a sub-label, a
 * LinearLayout body and a divider view. inflate creates the detached tree, and bind resolves
 * children in the order body, header, label, sub-label, divider. bind throws on the first missing
 * child. The root ConstraintLayout is stored as rootView, and getRoot returns it.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class ContainerComponentBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout bodyLayout;
    public final View divider;
    public final ConstraintLayout header;
    public final AndesTextView label;
    public final ConstraintLayout rootView;
    public final AndesTextView subLabel;

    private ContainerComponentBinding(ConstraintLayout rootView, LinearLayout bodyLayout, ConstraintLayout header, AndesTextView label, ConstraintLayout billpaymentsContainerView, AndesTextView subLabel, View divider) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.header = header;
        this.label = label;
        this.subLabel = subLabel;
        this.divider = divider;
    }

    public static ContainerComponentBinding bind(View view) {
        // id is overwritten before each lookup, so the exception at the end always names the child
        // that was missing.
        int id = R.id.billpaymentsContainerBodyLayout;
        LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (bodyLayout != null) {
            id = R.id.billpaymentsContainerHeader;
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.billpaymentsContainerLabel;
                AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    // The root is cast only after body, header and label are found, so a wrong
                    // root type shows up as ClassCastException at this point and not as a missing
                    // id.
                    ConstraintLayout billpaymentsContainerView = (ConstraintLayout) view;
                    id = R.id.billpaymentsContainerSubLabel;
                    AndesTextView subLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (subLabel != null) {
                        id = R.id.billpayments_divider2;
                        // The divider is fetched as a plain View under billpayments_divider2 and
                        // stored in the divider field.
                        View divider2 = ViewBindings.findChildViewById(view, id);
                        if (divider2 != null) {
                            // The same root reference is passed both as rootView and as the
                            // container-view argument.
                            return new ContainerComponentBinding(billpaymentsContainerView, bodyLayout, header, label, billpaymentsContainerView, subLabel, divider2);
                        }
                    }
                }
            }
        }
        // For example, if the sub-label is present but billpayments_divider2 is not, id holds the
        // divider id and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ContainerComponentBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with a null parent and attachToRoot false, so the caller supplies
        // the parent and its layout params.
        View view = inflater.inflate(LayoutIds.billpayments_container_component, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
