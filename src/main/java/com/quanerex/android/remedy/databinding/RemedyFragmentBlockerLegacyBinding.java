/*
 * Binds the legacy blocker screen: title, description label, icon and up to three buttons in a
 * buttons container. inflate creates the remedy_fragment_blocker_legacy layout detached and passes
 * it to bind. bind checks seven child views in a fixed order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class RemedyFragmentBlockerLegacyBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final LinkableLabel remedyFragmentBlockerDescription;
    public final ImageView remedyFragmentBlockerIcon;
    public final AndesButton remedyFragmentBlockerPrimaryButton;
    public final AndesButton remedyFragmentBlockerSecondaryButton;
    public final AndesButton remedyFragmentBlockerTertiaryButton;
    public final TextView remedyFragmentBlockerTitle;

    private RemedyFragmentBlockerLegacyBinding(ConstraintLayout rootView,
            LinkableLabel remedyFragmentBlockerDescription, ImageView remedyFragmentBlockerIcon,
            AndesButton remedyFragmentBlockerPrimaryButton,
            AndesButton remedyFragmentBlockerSecondaryButton,
            AndesButton remedyFragmentBlockerTertiaryButton, TextView remedyFragmentBlockerTitle,
            LinearLayout remedyFragmentButtonsContainer) {
        this.rootView = rootView;
        this.remedyFragmentBlockerDescription = remedyFragmentBlockerDescription;
        this.remedyFragmentBlockerIcon = remedyFragmentBlockerIcon;
        this.remedyFragmentBlockerPrimaryButton = remedyFragmentBlockerPrimaryButton;
        this.remedyFragmentBlockerSecondaryButton = remedyFragmentBlockerSecondaryButton;
        this.remedyFragmentBlockerTertiaryButton = remedyFragmentBlockerTertiaryButton;
        this.remedyFragmentBlockerTitle = remedyFragmentBlockerTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * resId tracks the view being looked up, so when a lookup returns null the throw reports
     * exactly that id. Views are cast to their field types, and a mismatched class throws
     * ClassCastException.
     */
    public static RemedyFragmentBlockerLegacyBinding bind(View rootView) {
        int resId = RemedyResourceIds.remedy_fragment_blocker_description;
        LinkableLabel description = (LinkableLabel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (description != null) {
            resId = RemedyResourceIds.remedy_fragment_blocker_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (icon != null) {
                resId = RemedyResourceIds.remedy_fragment_blocker_primary_button;
                AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (primaryButton != null) {
                    resId = RemedyResourceIds.remedy_fragment_blocker_secondary_button;
                    AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (secondaryButton != null) {
                        // The tertiary button is required like the others, so a layout variant
                        // with only two buttons fails here with
                        // remedy_fragment_blocker_tertiary_button in the message.
                        resId = RemedyResourceIds.remedy_fragment_blocker_tertiary_button;
                        AndesButton tertiaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                        if (tertiaryButton != null) {
                            resId = RemedyResourceIds.remedy_fragment_blocker_title;
                            TextView remedyFragmentBlockerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                            if (remedyFragmentBlockerTitle != null) {
                                // This is the last lookup. If it fails after all six earlier views
                                // were found, the message names remedy_fragment_buttons_container.
                                resId = RemedyResourceIds.remedy_fragment_buttons_container;
                                LinearLayout buttonsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                if (buttonsContainer != null) {
                                    // Arguments follow the constructor's order. The three
                                    // AndesButton parameters share a type, so swapping them would
                                    // still compile but would attach the wrong button to each
                                    // field.
                                    return new RemedyFragmentBlockerLegacyBinding((ConstraintLayout) rootView,
                                            description, icon, primaryButton,
                                            secondaryButton, tertiaryButton,
                                            remedyFragmentBlockerTitle, buttonsContainer);
                                }
                            }
                        }
                    }
                }
            }
        }

        // resId holds the id whose lookup returned null; getResourceName resolves it to a readable
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, then defers all view
     * resolution to bind.
     */
    public static RemedyFragmentBlockerLegacyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_blocker_legacy, null, false));
    }
}
