/*
 * Binds the pendingscontainer_section layout to typed fields: bind takes an inflated root, looks
 * up five required children by id and keeps them with the root in final fields, while inflate
 * inflates the layout with no parent and passes it to bind. A missing child ends binding with a
 * NullPointerException naming the first id not found, and getRoot hands back the root for the
 * caller to attach.
 */
package com.quanerex.android.pendingscontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.pendingscontainer.IdResources;
import com.quanerex.android.pendingscontainer.LayoutResources;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;

public final class PendingsSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AndesTextView pendingsTitle;
    @NonNull
    public final ConstraintLayout pendingsTitleContainer;
    @NonNull
    public final AndesTextView pendingsViewMore;
    @NonNull
    public final ActionableLinearLayout pendingsViewMoreContainer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private PendingsSectionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AndesTextView andesTextView, @NonNull ConstraintLayout constraintLayout3, @NonNull AndesTextView andesTextView2, @NonNull ActionableLinearLayout actionableLinearLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        // bind passes its root view for both of the first two parameters, so container and
        // rootView always hold the same ConstraintLayout.
        this.container = constraintLayout2;
        this.pendingsTitle = andesTextView;
        this.pendingsTitleContainer = constraintLayout3;
        this.pendingsViewMore = andesTextView2;
        this.pendingsViewMoreContainer = actionableLinearLayout;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static PendingsSectionBinding bind(@NonNull View view) {
        // The root itself must be a ConstraintLayout; any other view fails this cast before a
        // single child is looked up.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
        // i always holds the id of the lookup in progress, so when the nested checks fall through
        // the message names that id; for example, if pendings_view_more is absent, i still equals
        // pendings_view_more at the throw.
        int i = IdResources.pendings_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = IdResources.pendings_title_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = IdResources.pendings_view_more;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = IdResources.pendings_view_more_container;
                    ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, i);
                    if (actionableLinearLayout != null) {
                        i = IdResources.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (viewPager2 != null) {
                            // Reached only when all five lookups returned a view.
                            return new PendingsSectionBinding(constraintLayout2, constraintLayout2, andesTextView, constraintLayout, andesTextView2, actionableLinearLayout, viewPager2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PendingsSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root, unattached,
        // for the caller to add to a container.
        return bind(layoutInflater.inflate(LayoutResources.pendingscontainer_section, null, false));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
