/*
 * Gives a statements movement row a typed field for each of its eight children: text views for
 * title, detail, date, amount, foreign amount and additional info, plus a badge pill and a divider
 * view. inflate creates the row layout with no parent and passes it to bind. bind verifies all
 * eight children before building the instance, so a returned binding never has a null field. The
 * root must be a ConstraintLayout, which getRoot returns for the caller to attach.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credit_card.statements.StatementsIds;
import com.quanerex.android.credit_card.statements.StatementsLayouts;

public final class MovementRowBinding implements ViewBinding {
    public final AndesTextView movementForeignAmount;
    public final AndesBadgePill movementPill;
    public final AndesTextView movementRowAdditionalInfo;
    public final AndesTextView movementRowAmount;
    public final AndesTextView movementRowDate;
    public final AndesTextView movementRowDetail;
    public final View movementRowDivider;
    public final AndesTextView movementRowTitle;
    /**
     * This is the same object as the view given to bind, and the cast in bind requires it to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;

    private MovementRowBinding(ConstraintLayout root, AndesTextView movementForeignAmount, AndesBadgePill movementPill, AndesTextView movementRowAdditionalInfo, AndesTextView movementRowAmount, AndesTextView movementRowDate, AndesTextView movementRowDetail, View movementRowDivider, AndesTextView movementRowTitle) {
        this.root = root;
        this.movementForeignAmount = movementForeignAmount;
        this.movementPill = movementPill;
        this.movementRowAdditionalInfo = movementRowAdditionalInfo;
        this.movementRowAmount = movementRowAmount;
        this.movementRowDate = movementRowDate;
        this.movementRowDetail = movementRowDetail;
        this.movementRowDivider = movementRowDivider;
        this.movementRowTitle = movementRowTitle;
    }

    /**
     * Lookups run in a fixed order, each nested inside the previous success, and id is reassigned
     * just before each lookup, so on the first null result id names the missing view. For example,
     * a layout lacking only the date view gets past foreign amount, pill, additional info and
     * amount, then throws with the date id. A found view of the wrong class fails its cast with
     * ClassCastException, not the NullPointerException below.
     */
    public static MovementRowBinding bind(View view) {
        int id = StatementsIds.movementForeignAmount;
        AndesTextView foreignAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (foreignAmount != null) {
            id = StatementsIds.movementPill;
            AndesBadgePill pill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
            if (pill != null) {
                id = StatementsIds.movementRowAdditionalInfo;
                AndesTextView additionalInfo = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (additionalInfo != null) {
                    id = StatementsIds.movementRowAmount;
                    AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (amount != null) {
                        id = StatementsIds.movementRowDate;
                        AndesTextView date = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (date != null) {
                            id = StatementsIds.movementRowDetail;
                            AndesTextView detail = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (detail != null) {
                                id = StatementsIds.movementRowDivider;
                                // Taken as a plain View, so the divider can be any view class.
                                View divider = ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = StatementsIds.movementRowTitle;
                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        return new MovementRowBinding((ConstraintLayout) view, foreignAmount, pill, additionalInfo, amount, date, detail, divider, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MovementRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false leaves the row detached, so the
        // caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(StatementsLayouts.credit_card_statements_movements_row_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
