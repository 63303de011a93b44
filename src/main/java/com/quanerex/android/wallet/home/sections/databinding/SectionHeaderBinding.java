/*
 * Binds the section header layout, whose root is a constraint layout with six required
 * descendants. bind casts the root first, then finds the descendants in order and throws naming
 * the first one missing. inflate builds the header detached from any parent and binds it, and
 * getRoot returns the cast root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class SectionHeaderBinding implements ViewBinding {
    public final ActionableConstraintLayout headerButton;
    public final ImageView headerButtonChevron;
    public final AndesTextView headerButtonText;
    public final ImageView headerIcon;
    public final AndesTextView headerTitle;
    public final ConstraintLayout rootView;

    /**
     * Receives the root twice, once as rootView and once as container, because bind passes the
     * same cast view for both.
     */
    private SectionHeaderBinding(ConstraintLayout rootView, ConstraintLayout container, ActionableConstraintLayout headerButton, ImageView headerButtonChevron, AndesTextView headerButtonText, ImageView headerChevron, ImageView headerIcon, AndesTextView headerTitle) {
        this.rootView = rootView;
        this.headerButton = headerButton;
        this.headerButtonChevron = headerButtonChevron;
        this.headerButtonText = headerButtonText;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
    }

    public static SectionHeaderBinding bind(View view) {
        // Casting before the lookups means a root of the wrong type fails at once with a class
        // cast error, before any child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ViewIds.wallet_home_section_header_button;
        ActionableConstraintLayout headerButton = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (headerButton != null) {
            id = ViewIds.wallet_home_section_header_button_chevron;
            ImageView headerButtonChevron = (ImageView) ViewBindings.findChildViewById(view, id);
            if (headerButtonChevron != null) {
                id = ViewIds.wallet_home_section_header_button_text;
                AndesTextView headerButtonText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (headerButtonText != null) {
                    // The header chevron is separate from the button's chevron and is also
                    // required; if it is absent, bind throws with
                    // ViewIds.wallet_home_section_header_chevron.
                    id = ViewIds.wallet_home_section_header_chevron;
                    ImageView headerChevron = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (headerChevron != null) {
                        id = ViewIds.wallet_home_section_header_icon;
                        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (headerIcon != null) {
                            id = ViewIds.wallet_home_section_header_title;
                            AndesTextView headerTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (headerTitle != null) {
                                return new SectionHeaderBinding(constraintLayout, constraintLayout, headerButton, headerButtonChevron, headerButtonText, headerChevron, headerIcon, headerTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the button, its chevron and its text exist but no header chevron is found,
        // id was last set to the header chevron id. The message therefore reports that resource,
        // and the icon and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SectionHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_section_header, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
