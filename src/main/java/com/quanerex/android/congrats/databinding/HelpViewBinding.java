/*
 * Gives typed access to the help block: a title and a description inside a ConstraintLayout.
 * inflate builds the layout detached and calls bind, which requires both children and checks the
 * description before the title. bind throws naming whichever child is missing first. When both
 * exist it returns a holder whose two text fields are fixed for its lifetime.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class HelpViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView helpDescription;

    @NonNull
    public final AndesTextView helpTitle;

    private HelpViewBinding(@NonNull ConstraintLayout rootView, @NonNull AndesTextView helpDescription, @NonNull AndesTextView helpTitle) {
        this.rootView = rootView;
        this.helpDescription = helpDescription;
        this.helpTitle = helpTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, so the caller must place getRoot() in a parent.
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_help_view, null, false);
        return bind(root);
    }

    @NonNull
    public static HelpViewBinding bind(@NonNull View rootView) {

        // If both children are missing, only helpDescription is reported because it is checked
        // first.
        int id = CongratsIds.helpDescription;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            AndesTextView helpDescriptionView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (helpDescriptionView == null) {
                break missingId;
            }

            id = CongratsIds.helpTitle;
            AndesTextView helpTitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (helpTitleView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both lookups succeed.
            return new HelpViewBinding((ConstraintLayout) rootView, helpDescriptionView, helpTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
