/*
 * Binds the last_day_recurrent_scheduled layout, a LinearLayout root with an icon, two text views
 * and two buttons. inflate creates the layout detached and calls bind. bind finds the five
 * children in a fixed order, icon first and subtitle last, and only then casts the root and builds
 * the binding. The first absent child stops the search, and its resource name is thrown in a
 * NullPointerException.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class LastDayRecurrentScheduledBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconContainer;

    @NonNull
    public final TextView lastDayText;

    /**
     * Both buttons are typed as the library button class, so the views under primary_button and
     * secondary_button must be that class or a subclass, or the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final AndesButton primaryButton;

    @NonNull
    public final AndesButton secondaryButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private; only bind calls it, once all five children have been found.
     */
    private LastDayRecurrentScheduledBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final ImageView iconContainer,
        @NonNull final TextView lastDayText,
        @NonNull final AndesButton primaryButton,
        @NonNull final AndesButton secondaryButton,
        @NonNull final TextView subtitleText) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.lastDayText = lastDayText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LastDayRecurrentScheduledBinding inflate(@NonNull final LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root's layout_ attributes are not
        // turned into LayoutParams until the caller attaches it.
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_last_day_recurrent_scheduled, null, false);
        return bind(view);
    }

    @NonNull
    public static LastDayRecurrentScheduledBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup. If icon_container and last_day_text are found but
        // primary_button is missing, id is primary_button when the chain falls through, and the
        // message names that view.
        int id = ReviewAndConfirmIds.icon_container;
        ImageView iconContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconContainer != null) {
            id = ReviewAndConfirmIds.last_day_text;
            TextView lastDayText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastDayText != null) {
                id = ReviewAndConfirmIds.primary_button;
                AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = ReviewAndConfirmIds.secondary_button;
                    AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = ReviewAndConfirmIds.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // Cast only after all five lookups succeed, so a root of the wrong
                            // class surfaces as ClassCastException rather than as a missing-view
                            // error.
                            return new LastDayRecurrentScheduledBinding((LinearLayout) rootView, iconContainer, lastDayText,
                                primaryButton, secondaryButton, subtitleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its package:type/entry name, so the
        // message shows which view the layout lacks instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
