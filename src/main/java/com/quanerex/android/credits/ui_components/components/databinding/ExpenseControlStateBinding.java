/*
 * Holds direct references to the badge icon and the text of the expense control state layout, so
 * callers can update them without repeated lookups. inflate builds the layout with no parent and
 * hands it to bind. bind looks up each child by id, checks it, and only then constructs the
 * holder. getRoot returns the ConstraintLayout that bind received.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ExpenseControlStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBadgeIconPill stateIcon;
    public final TextView stateText;

    private ExpenseControlStateBinding(ConstraintLayout constraintLayout, AndesBadgeIconPill andesBadgeIconPill, TextView textView) {
        this.rootView = constraintLayout;
        this.stateIcon = andesBadgeIconPill;
        this.stateText = textView;
    }

    /**
     * state_icon is looked up before state_text, and i is set before each search, so the exception
     * names the first missing view. For example, with the icon present and the text absent, i
     * holds state_text when the throw runs. The root is cast to ConstraintLayout only after both
     * children are found.
     */
    public static ExpenseControlStateBinding bind(View view) {
        int i = ComponentIds.state_icon;
        AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, i);
        if (andesBadgeIconPill != null) {
            i = ComponentIds.state_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ExpenseControlStateBinding((ConstraintLayout) view, andesBadgeIconPill, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExpenseControlStateBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the root is returned detached and the
        // caller must add getRoot() to its own hierarchy.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_expense_control_state_view, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
