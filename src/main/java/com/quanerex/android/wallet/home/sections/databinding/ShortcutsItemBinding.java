/*
 * Binds one shortcut item layout whose root is an ActionableConstraintLayout. bind requires nine
 * children, among them text and image views, a ShortcutsIconView, an inner ConstraintLayout and a
 * pulse view. It throws naming the first missing one, and on success the binding exposes the root
 * and the pulse view. inflate creates the layout without a parent, so the caller decides where it
 * is attached.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsIconView;

public final class ShortcutsItemBinding implements ViewBinding {

    public final ActionableConstraintLayout rootView;

    /**
     * Set from the view found under the pulse id; because it is typed as a plain View, any view
     * class in the layout satisfies it.
     */
    public final View pulse;

    private ShortcutsItemBinding(ActionableConstraintLayout actionableConstraintLayout, AndesTextView andesTextView, AppCompatImageView appCompatImageView, ShortcutsIconView shortcutsIconView, AndesTextView andesTextView2, ImageView imageView, AndesTextView andesTextView3, ImageView imageView2, ConstraintLayout constraintLayout, View view, ActionableConstraintLayout actionableConstraintLayout2) {
        this.rootView = actionableConstraintLayout;
        this.pulse = view;
    }

    /**
     * The lookups run from action_aware through to pulse, each guarded by a null check, so the
     * pulse view is searched only after the other eight are found. For example, when the title
     * text is missing, id holds action_shortcut_title and the exception names that resource. The
     * root is cast to ActionableConstraintLayout only after every child is found, so a missing
     * child is reported before a wrong root type would be.
     */
    public static ShortcutsItemBinding bind(View view) {
        int id = ViewIds.action_aware;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = ViewIds.action_shortcut_image_background;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ViewIds.action_shortcut_image_remote;
                ShortcutsIconView shortcutsIconView = (ShortcutsIconView) ViewBindings.findChildViewById(view, id);
                if (shortcutsIconView != null) {
                    id = ViewIds.action_shortcut_label;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = ViewIds.action_shortcut_placeholder;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.action_shortcut_title;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = ViewIds.add_remove_shortcut;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = ViewIds.constraint_shortcuts;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = ViewIds.pulse;
                                        View pulse = ViewBindings.findChildViewById(view, id);
                                        if (pulse != null) {
                                            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) view;
                                            return new ShortcutsItemBinding(actionableConstraintLayout, andesTextView, appCompatImageView, shortcutsIconView, andesTextView2, imageView, andesTextView3, imageView2, constraintLayout, pulse, actionableConstraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returned null; getResourceName turns the held id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The inflated item is detached and must be added to a parent, such as a list or row
     * container, by the caller.
     */
    public static ShortcutsItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_shortcuts_item, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
