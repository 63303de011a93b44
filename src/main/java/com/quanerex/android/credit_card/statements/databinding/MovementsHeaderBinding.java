/*
 * Holds typed references to a header's AndesButton and AndesTextView title under a root kept as a
 * plain View. Only bind is provided, so the caller passes in a view that is already inflated.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credit_card.statements.StatementsIds;

public final class MovementsHeaderBinding implements ViewBinding {
    public final AndesButton movementsHeaderButton;
    public final AndesTextView movementsHeaderTitle;
    public final View root;

    private MovementsHeaderBinding(View root, AndesButton movementsHeaderButton, AndesTextView movementsHeaderTitle) {
        this.root = root;
        this.movementsHeaderButton = movementsHeaderButton;
        this.movementsHeaderTitle = movementsHeaderTitle;
    }

    /**
     * Checks the button first and then the title. If the button is missing, the exception names
     * the button id and the title is never looked up; otherwise a missing title is named. A child
     * of the wrong class throws ClassCastException at its cast.
     */
    public static MovementsHeaderBinding bind(View view) {
        int id = StatementsIds.movementsHeaderButton;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = StatementsIds.movementsHeaderTitle;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new MovementsHeaderBinding(view, button, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
