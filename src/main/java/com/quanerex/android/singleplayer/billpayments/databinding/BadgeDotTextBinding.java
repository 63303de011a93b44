/*
 * Binds a LinearLayout root that holds a text view, a badge dot and an icon pill badge. inflate
 * produces the detached tree and passes it to bind. bind resolves the children in the order text,
 * dot, pill and throws for the first one missing. Each found view is kept as a public final field.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class BadgeDotTextBinding implements androidx.viewbinding.ViewBinding {
    public final AndesBadgeDot dot;
    public final AndesBadgeIconPill pill;
    public final LinearLayout rootView;
    public final AndesTextView textView;

    private BadgeDotTextBinding(LinearLayout rootView, AndesTextView textView, AndesBadgeDot dot, AndesBadgeIconPill pill) {
        this.rootView = rootView;
        this.textView = textView;
        this.dot = dot;
        this.pill = pill;
    }

    public static BadgeDotTextBinding bind(View view) {
        // Each lookup reuses id, so a missing dot leaves id at billpaymentsBadgeDotView and that
        // name appears in the exception message.
        int id = R.id.billpaymentsBadgeDotTextView;
        AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.billpaymentsBadgeDotView;
            AndesBadgeDot dot = (AndesBadgeDot) ViewBindings.findChildViewById(view, id);
            if (dot != null) {
                id = R.id.billpaymentsBadgeIconView;
                AndesBadgeIconPill pill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
                if (pill != null) {
                    // Here the root is cast to LinearLayout rather than ConstraintLayout; passing
                    // a different root type throws ClassCastException only after all three
                    // children were found.
                    return new BadgeDotTextBinding((LinearLayout) view, textView, dot, pill);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BadgeDotTextBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached anywhere; bind then
        // validates it before the caller sees it.
        View view = inflater.inflate(LayoutIds.billpayments_badge_dot_text, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
