/*
 * Holds typed references to the four children of an empty-state view: a button, a description
 * text, a title text and a divider. Only bind is offered, so the caller must have already inflated
 * the view. The root is kept as a plain View, so any container type is accepted.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credit_card.statements.StatementsIds;

public final class MovementEmptyStateBinding implements ViewBinding {
    public final AndesButton movementEmptyStateButton;
    public final AndesTextView movementEmptyStateDescription;
    public final View movementEmptyStateDivider;
    public final AndesTextView movementEmptyStateTitle;
    public final View root;

    private MovementEmptyStateBinding(View root, AndesButton movementEmptyStateButton, AndesTextView movementEmptyStateDescription, View movementEmptyStateDivider, AndesTextView movementEmptyStateTitle) {
        this.root = root;
        this.movementEmptyStateButton = movementEmptyStateButton;
        this.movementEmptyStateDescription = movementEmptyStateDescription;
        this.movementEmptyStateDivider = movementEmptyStateDivider;
        this.movementEmptyStateTitle = movementEmptyStateTitle;
    }

    /**
     * Looks up the button, description, divider and title in that order and stops at the first one
     * that is missing. Because id always holds the last id tried, the thrown message names exactly
     * that child. If a found button or text has another class, its cast throws ClassCastException.
     */
    public static MovementEmptyStateBinding bind(View view) {
        int id = StatementsIds.movementEmptyStateButton;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = StatementsIds.movementEmptyStateDescription;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = StatementsIds.movementEmptyStateDivider;
                // The divider is taken as a plain View without a cast, so any view class under
                // this id passes.
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = StatementsIds.movementEmptyStateTitle;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new MovementEmptyStateBinding(view, button, description, divider, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
