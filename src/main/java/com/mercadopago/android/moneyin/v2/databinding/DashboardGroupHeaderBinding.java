/*
 * Binds the dashboard group-header layout, an action button and a title text, to typed references.
 * inflate builds the layout with no parent and hands its root to bind, while
 * DashboardGroupViewBinding calls bind directly on a header that already sits inside a larger
 * inflated layout.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;

public final class DashboardGroupHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton groupAction;
    public final AndesTextView groupTitle;

    private DashboardGroupHeaderBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.groupAction = andesButton;
        this.groupTitle = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated without a parent and left unattached, so the caller must add getRoot()
     * to a container itself.
     */
    public static DashboardGroupHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyin_v2_debin_dashboard_group_header, null, false));
    }

    public static DashboardGroupHeaderBinding bind(View view) {
        // id always holds the ID just tried, so the throw names the missing view; a header that
        // has the button but no title reports dashboard_group_title.
        int id = R.id.dashboard_group_action;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = R.id.dashboard_group_title;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                return new DashboardGroupHeaderBinding((ConstraintLayout) view, andesButton, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
