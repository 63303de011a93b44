/*
 * Wraps the inflated installment selection screen: its root ConstraintLayout, the sections
 * LinearLayout and a nested footer binding. inflate builds the view tree and hands it to bind,
 * which finds each required child, builds the footer binding from the footer child, and throws if
 * any child is absent. The same root view is stored as both root and container.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final InstallmentSelectionFooterBinding footer;
    public final LinearLayout sections;
    public final ConstraintLayout container;

    private InstallmentSelectionBinding(ConstraintLayout root, LinearLayout bricksContainer, InstallmentSelectionFooterBinding footer, NestedScrollView scrollView, LinearLayout sections, ConstraintLayout container) {
        this.root = root;
        this.footer = footer;
        this.sections = sections;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * With a null parent and attachToRoot false, the returned root is detached and its layout_
     * attributes are not applied, so the caller must add getRoot() to a parent.
     */
    public static InstallmentSelectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection, (ViewGroup) null, false));
    }

    public static InstallmentSelectionBinding bind(View view) {
        // id always holds the identifier last searched for, so the exception names the child that
        // came back null. For example, if bricksContainer is found but component_footer is not,
        // the message names component_footer.
        int id = ViewIds.bricksContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ViewIds.component_footer;
            View inflate = ViewBindings.findChildViewById(view, id);
            if (inflate != null) {
                // The footer binding is built before scrollView is checked, so a footer missing
                // one of its own children throws from InstallmentSelectionFooterBinding.bind,
                // naming that footer child.
                InstallmentSelectionFooterBinding bind = InstallmentSelectionFooterBinding.bind(inflate);
                id = ViewIds.scrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (nestedScrollView != null) {
                    id = ViewIds.sectionsContainer;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // type throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new InstallmentSelectionBinding((ConstraintLayout) view, linearLayout, bind, nestedScrollView, linearLayout2, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
