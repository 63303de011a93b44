/*
 * Binds the demo accessibility layout, whose ConstraintLayout root must contain two container
 * layouts, an AmountPreselected, a StoreDetailCard and a ToolBar. inflate creates the layout
 * detached and passes it to bind. bind checks each child in a fixed order and either returns a
 * binding or throws for the first child that is missing. The returned binding gives access only to
 * the root and the store detail card.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.amountpreselected.AmountPreselected;
import com.quanerex.android.cash_rails.ui_component.store.detailcard.StoreDetailCard;
import com.quanerex.android.cash_rails.ui_component.toolbar.ToolBar;

public final class DemoAccessibilityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Found under store_detail_card, and the only child view that callers can reach through this
     * binding.
     */
    public final StoreDetailCard storeDetailCard;

    private DemoAccessibilityBinding(ConstraintLayout constraintLayout, ConstraintLayout containerDemo, ConstraintLayout containerDetail, AmountPreselected amountPreselected, StoreDetailCard storeDetailCard, ToolBar toolBar) {
        this.root = constraintLayout;
        this.storeDetailCard = storeDetailCard;
    }

    /**
     * The five lookups are nested, so each one runs only if the earlier ones succeeded, and id
     * always holds the id of the lookup that just ran. Example: if both containers and the amount
     * view are found but the card is not, the exception names store_detail_card and the toolbar is
     * never searched for.
     */
    public static DemoAccessibilityBinding bind(View view) {
        int id = ResourceIds.container_demo;
        ConstraintLayout containerDemo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerDemo != null) {
            id = ResourceIds.container_detail;
            ConstraintLayout containerDetail = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (containerDetail != null) {
                id = ResourceIds.pre_selected_amount;
                AmountPreselected amountPreselected = (AmountPreselected) ViewBindings.findChildViewById(view, id);
                if (amountPreselected != null) {
                    id = ResourceIds.store_detail_card;
                    StoreDetailCard storeDetailCard = (StoreDetailCard) ViewBindings.findChildViewById(view, id);
                    if (storeDetailCard != null) {
                        // The ToolBar is looked up under tags_filter, so that id in the layout
                        // must be on a ToolBar for the cast to hold.
                        id = ResourceIds.tags_filter;
                        ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, id);
                        if (toolBar != null) {
                            // The cast of view to ConstraintLayout happens only here, after all
                            // five children are found.
                            return new DemoAccessibilityBinding((ConstraintLayout) view, containerDemo, containerDetail, amountPreselected, storeDetailCard, toolBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DemoAccessibilityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_activity_demo_accesibility, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
