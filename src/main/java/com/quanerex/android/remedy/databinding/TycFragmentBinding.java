/*
 * Binds the terms fragment layout, exposing its checkbox list, text labels, icon, divider, title
 * and two action buttons. bind requires each of ten child views, which it looks up in a fixed
 * nested order, and only then casts the root to ConstraintLayout and builds the binding. The first
 * lookup that returns null ends the chain, and the thrown message names that view's resource.
 * inflate creates the layout detached and hands it to bind; getRoot returns the same root object
 * that bind received.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.Layout2;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class TycFragmentBinding implements ViewBinding {

    /**
     * The view passed to bind, stored after a cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final RecyclerView checkboxListContainer;
    public final LinkableLabel mainText;
    public final View topDivider;
    public final LinkableLabel tycDescription;
    public final ImageView tycMainIcon;
    public final AndesButton tycPrimaryAction;
    public final AndesButton tycSecondaryAction;
    public final TextView tycTitle;

    private TycFragmentBinding(
            ConstraintLayout root,
            RecyclerView checkboxListContainer,
            LinkableLabel mainText,
            ScrollView scrollContainer,
            View topDivider,
            ConstraintLayout tycButtonContainer,
            LinkableLabel tycDescription,
            ImageView tycMainIcon,
            AndesButton tycPrimaryAction,
            AndesButton tycSecondaryAction,
            TextView tycTitle) {
        this.root = root;
        this.checkboxListContainer = checkboxListContainer;
        this.mainText = mainText;
        this.topDivider = topDivider;
        this.tycDescription = tycDescription;
        this.tycMainIcon = tycMainIcon;
        this.tycPrimaryAction = tycPrimaryAction;
        this.tycSecondaryAction = tycSecondaryAction;
        this.tycTitle = tycTitle;
    }

    /**
     * Each lookup is nested inside the previous one's success, so views are checked strictly in
     * this order and a later view is never looked up once an earlier one is missing.
     * findChildViewById searches the root's children, not the root itself.
     */
    public static TycFragmentBinding bind(View rootView) {
        int id = RemedyResourceIds.checkbox_list_container;
        RecyclerView checkboxListContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (checkboxListContainer != null) {
            id = RemedyResourceIds.mainText;
            LinkableLabel mainText = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
            if (mainText != null) {
                // The scroll container must be present for bind to succeed.
                id = RemedyResourceIds.scrollContainer;
                ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollContainer != null) {
                    id = RemedyResourceIds.topDivider;
                    // No cast here, so any view type with this id is accepted.
                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                    if (topDivider != null) {
                        // The button container is required like the other children; its absence
                        // ends binding here.
                        id = RemedyResourceIds.tycButtonContainer;
                        ConstraintLayout tycButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tycButtonContainer != null) {
                            id = RemedyResourceIds.tycDescription;
                            LinkableLabel tycDescription = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                            if (tycDescription != null) {
                                id = RemedyResourceIds.tycMainIcon;
                                ImageView tycMainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (tycMainIcon != null) {
                                    // The primary and secondary actions are found by separate ids
                                    // and must both be present; either one missing stops bind
                                    // before the title lookup.
                                    id = RemedyResourceIds.tycPrimaryAction;
                                    AndesButton tycPrimaryAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                    if (tycPrimaryAction != null) {
                                        id = RemedyResourceIds.tycSecondaryAction;
                                        AndesButton tycSecondaryAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                        if (tycSecondaryAction != null) {
                                            id = RemedyResourceIds.tycTitle;
                                            TextView tycTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tycTitle != null) {
                                                // rootView is cast only here, after all ten children
                                                // are found, so a non-ConstraintLayout root with
                                                // every child present fails with ClassCastException
                                                // instead of the missing-view message.
                                                return new TycFragmentBinding(
                                                        (ConstraintLayout) rootView,
                                                        checkboxListContainer,
                                                        mainText,
                                                        scrollContainer,
                                                        topDivider,
                                                        tycButtonContainer,
                                                        tycDescription,
                                                        tycMainIcon,
                                                        tycPrimaryAction,
                                                        tycSecondaryAction,
                                                        tycTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failing lookup's id; with mainText absent, for example, the chain
        // stops at the second check and the message names the mainText resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TycFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to its own container.
        return bind(inflater.inflate(Layout2.remedy_fragment_tyc_v2, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the root view stored by bind.
        return root;
    }
}
