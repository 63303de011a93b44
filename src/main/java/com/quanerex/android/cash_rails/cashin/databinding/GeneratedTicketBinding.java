/*
 * Binds the generated-ticket layout. bind requires the components RecyclerView, the
 * components_scroll NestedScrollView and the generated_ticket_buttons button group, in that order,
 * and throws NullPointerException naming the first one absent. Only the list and the button group
 * are kept as fields. inflate builds cash_rails_cashin_ticket_generated_ticket without a parent
 * and binds its root.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;

public final class GeneratedTicketBinding implements ViewBinding {
    public final RecyclerView components;
    public final AndesButtonGroup generatedTicketButtons;
    public final ConstraintLayout rootView;

    /**
     * The scroll view and the second ConstraintLayout, which bind passes as the root again, are
     * accepted but not stored.
     */
    private GeneratedTicketBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, AndesButtonGroup andesButtonGroup, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.components = recyclerView;
        this.generatedTicketButtons = andesButtonGroup;
    }

    public static GeneratedTicketBinding bind(View view) {
        // Holds the id of the lookup that failed. For example, with components found but
        // components_scroll missing, id is components_scroll and the button group is never
        // searched.
        int id;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, CashinResourceIds.components);
        if (recyclerView != null) {
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, CashinResourceIds.components_scroll);
            if (nestedScrollView != null) {
                AndesButtonGroup andesButtonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(view, CashinResourceIds.generated_ticket_buttons);
                if (andesButtonGroup != null) {
                    // A root of any other type makes this cast throw ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new GeneratedTicketBinding(constraintLayout, recyclerView, nestedScrollView, andesButtonGroup, constraintLayout);
                }
                id = CashinResourceIds.generated_ticket_buttons;
            } else {
                id = CashinResourceIds.components_scroll;
            }
        } else {
            id = CashinResourceIds.components;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GeneratedTicketBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated unattached, so the caller must add getRoot to a view hierarchy.
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashin_ticket_generated_ticket, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
