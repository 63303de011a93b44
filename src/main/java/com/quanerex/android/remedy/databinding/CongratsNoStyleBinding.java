/*
 * Binds the unstyled congrats layout after checking that its ConstraintLayout root contains a
 * buttons container, a LinkableLabel description, an icon, three AndesButtons and a title. inflate
 * produces the tree without a parent. bind resolves those seven children in a fixed order and
 * throws on the first one it cannot find. The resulting binding exposes only the root, so a caller
 * that needs a child must look it up from getRoot().
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class CongratsNoStyleBinding implements ViewBinding {
    /**
     * This is the only field, so every child checked in bind is reached through this root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private CongratsNoStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout remedyCongratsButtonsContainer, @NonNull LinkableLabel remedyFragmentBlockerDescription, @NonNull ImageView remedyFragmentBlockerIcon, @NonNull AndesButton remedyFragmentBlockerPrimaryButton, @NonNull AndesButton remedyFragmentBlockerSecondaryButton, @NonNull AndesButton remedyFragmentBlockerTertiaryButton, @NonNull TextView remedyFragmentBlockerTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CongratsNoStyleBinding bind(@NonNull View rootView) {
        int id;
        // Checks run with the container first and the title last. If only the tertiary button and
        // the title were missing, the exception would name the tertiary button.
        missingId: {
            // id is reassigned before every lookup, so leaving the block at any depth reports the
            // view just searched for.
            id = RemedyResourceIds.remedy_congrats_buttons_container;
            ConstraintLayout remedyCongratsButtonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (remedyCongratsButtonsContainer != null) {
                id = RemedyResourceIds.remedy_fragment_blocker_description;
                LinkableLabel remedyFragmentBlockerDescription = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                if (remedyFragmentBlockerDescription != null) {
                    id = RemedyResourceIds.remedy_fragment_blocker_icon;
                    ImageView remedyFragmentBlockerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (remedyFragmentBlockerIcon != null) {
                        id = RemedyResourceIds.remedy_fragment_blocker_primary_button;
                        AndesButton remedyFragmentBlockerPrimaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (remedyFragmentBlockerPrimaryButton != null) {
                            id = RemedyResourceIds.remedy_fragment_blocker_secondary_button;
                            AndesButton remedyFragmentBlockerSecondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (remedyFragmentBlockerSecondaryButton != null) {
                                id = RemedyResourceIds.remedy_fragment_blocker_tertiary_button;
                                AndesButton remedyFragmentBlockerTertiaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (remedyFragmentBlockerTertiaryButton != null) {
                                    id = RemedyResourceIds.remedy_fragment_blocker_title;
                                    TextView remedyFragmentBlockerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (remedyFragmentBlockerTitle != null) {
                                        // All seven lookups succeeded, and the children are passed
                                        // to the constructor, which stores only the root.
                                        return new CongratsNoStyleBinding((ConstraintLayout) rootView, remedyCongratsButtonsContainer, remedyFragmentBlockerDescription, remedyFragmentBlockerIcon, remedyFragmentBlockerPrimaryButton, remedyFragmentBlockerSecondaryButton, remedyFragmentBlockerTertiaryButton, remedyFragmentBlockerTitle);
                                    }
                                    // Every break targets the same label, so all seven failure
                                    // paths share the one throw below.
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Turns the failing id into its resource name so the message tells which child the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CongratsNoStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root stands alone until a
        // caller adds it to a hierarchy.
        return bind(inflater.inflate(RemedyLayoutIds.remedy_congrats_no_style, null, false));
    }
}
