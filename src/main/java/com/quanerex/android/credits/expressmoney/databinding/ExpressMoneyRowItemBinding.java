/*
 * Binds a two-column row layout, a constraint root with a left and a right text view, into one
 * holder so callers can fill both sides without their own lookups. The inflate methods create the
 * view tree and delegate to bind, which must find both children before the constructor runs. A
 * missing child stops construction with an exception that names it.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyRowItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    private ExpressMoneyRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText,
            @NonNull TextView rightText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.express_money_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyRowItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The labeled block is left either by the return, once both views are found, or by a break
        // that falls through to the throw. In the second case id still holds the value assigned
        // just before the failed lookup. For example, a row with left_text but no right_text
        // reports right_text.
        missingId: {
            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after both lookups, so a root of another type
            // that has both children fails here with ClassCastException.
            return new ExpressMoneyRowItemBinding((ConstraintLayout) rootView, leftText, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
