/*
 * Collects the three children of a movements list view: an empty-state LinearLayout, a
 * MovementsHeaderView and a RecyclerView for the rows. bind takes an already-inflated view and
 * requires all three children to be present. The root is kept as a plain View of any type.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credit_card.statements.StatementsIds;
import com.quanerex.android.credit_card.statements.components.views.MovementsHeaderView;

public final class MovementsListBinding implements ViewBinding {
    public final LinearLayout movementsEmptyState;
    public final MovementsHeaderView movementsHeader;
    public final RecyclerView movementsRows;
    public final View root;

    private MovementsListBinding(View root, LinearLayout movementsEmptyState, MovementsHeaderView movementsHeader, RecyclerView movementsRows) {
        this.root = root;
        this.movementsEmptyState = movementsEmptyState;
        this.movementsHeader = movementsHeader;
        this.movementsRows = movementsRows;
    }

    /**
     * Finds the empty state, then the header, then the rows, and stops at the first one that is
     * missing. Because id is updated before each lookup, the NullPointerException names the child
     * that was not found; for example, it names the rows id when only the RecyclerView is absent.
     * Each cast throws ClassCastException if the view under that id has another class.
     */
    public static MovementsListBinding bind(View view) {
        int id = StatementsIds.movementsEmptyState;
        LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (emptyState != null) {
            id = StatementsIds.movementsHeader;
            MovementsHeaderView header = (MovementsHeaderView) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = StatementsIds.movementsRows;
                RecyclerView rows = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rows != null) {
                    return new MovementsListBinding(view, emptyState, header, rows);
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
