/*
 * Binds an inflated action list item layout: a ConstraintLayout root holding one AndesButton.
 * inflate creates the view tree without a parent and hands it to bind, which looks the button up
 * and wraps both views in an immutable holder.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class ActionListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton button;

    private ActionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionListItemBinding bind(@NonNull View rootView) {
        int id = RemedyResourceIds.action_item_list;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when none of them carries the id.
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            // The resource name turns the numeric id into readable text for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActionListItemBinding((ConstraintLayout) rootView, button);
    }

    @NonNull
    public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayoutIds.remedy_action_list_item, null, false));
    }
}
