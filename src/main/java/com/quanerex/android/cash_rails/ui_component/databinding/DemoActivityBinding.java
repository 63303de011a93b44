/*
 * Binds the demo layout, a ConstraintLayout root that must contain two containers and one instance
 * of each store component, the amount preselector and a toolbar. inflate creates the layout
 * detached and passes it to bind. bind walks eight required children in a fixed order and stops at
 * the first one missing with a NullPointerException that names its resource. On success, every
 * public field is non-null and refers to a view inside root.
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
import com.quanerex.android.cash_rails.ui_component.store.detail.StoreDetail;
import com.quanerex.android.cash_rails.ui_component.store.detailcard.StoreDetailCard;
import com.quanerex.android.cash_rails.ui_component.store.detailheader.StoreDetailHeader;
import com.quanerex.android.cash_rails.ui_component.store.detailitem.StoreDetailItem;
import com.quanerex.android.cash_rails.ui_component.store.detaillist.StoreDetailList;
import com.quanerex.android.cash_rails.ui_component.toolbar.ToolBar;

public final class DemoActivityBinding implements ViewBinding {
    /**
     * Found under pre_selected_amount, a name that differs in word order from this field's name.
     */
    public final AmountPreselected preselectedAmount;
    public final ConstraintLayout root;
    public final StoreDetail storeDetail;
    public final StoreDetailCard storeDetailCard;
    public final StoreDetailHeader storeDetailHeader;
    public final StoreDetailItem storeDetailItem;
    public final StoreDetailList storeDetailList;
    /**
     * Found under tags_filter rather than under a toolbar-named id.
     */
    public final ToolBar toolBar;

    private DemoActivityBinding(ConstraintLayout constraintLayout, ConstraintLayout containerDemo, ConstraintLayout containerDetail, AmountPreselected amountPreselected, StoreDetail storeDetail, StoreDetailCard storeDetailCard, StoreDetailHeader storeDetailHeader, StoreDetailItem storeDetailItem, StoreDetailList storeDetailList, ToolBar toolBar) {
        this.root = constraintLayout;
        this.preselectedAmount = amountPreselected;
        this.storeDetail = storeDetail;
        this.storeDetailCard = storeDetailCard;
        this.storeDetailHeader = storeDetailHeader;
        this.storeDetailItem = storeDetailItem;
        this.storeDetailList = storeDetailList;
        this.toolBar = toolBar;
    }

    /**
     * Each lookup is nested inside the success of the one before it, so the order here decides
     * which missing view gets reported when several are absent. id is reassigned before every
     * lookup. Example: if container_demo, container_detail and pre_selected_amount are found but
     * store_detail is missing, the exception names store_detail and none of the later five are
     * checked. Adding a required child means adding one more nested step and passing the result to
     * the constructor.
     */
    public static DemoActivityBinding bind(View view) {
        int id = ResourceIds.container_demo;
        ConstraintLayout containerDemo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerDemo != null) {
            id = ResourceIds.container_detail;
            ConstraintLayout containerDetail = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (containerDetail != null) {
                id = ResourceIds.pre_selected_amount;
                AmountPreselected amountPreselected = (AmountPreselected) ViewBindings.findChildViewById(view, id);
                if (amountPreselected != null) {
                    // The five store components are checked in the order detail, card, header,
                    // item, list. This differs from the order of the fields, so a failure points
                    // to the earliest missing one in this sequence.
                    id = ResourceIds.store_detail;
                    StoreDetail storeDetail = (StoreDetail) ViewBindings.findChildViewById(view, id);
                    if (storeDetail != null) {
                        id = ResourceIds.store_detail_card;
                        StoreDetailCard storeDetailCard = (StoreDetailCard) ViewBindings.findChildViewById(view, id);
                        if (storeDetailCard != null) {
                            id = ResourceIds.store_detail_header;
                            StoreDetailHeader storeDetailHeader = (StoreDetailHeader) ViewBindings.findChildViewById(view, id);
                            if (storeDetailHeader != null) {
                                id = ResourceIds.store_detail_item;
                                StoreDetailItem storeDetailItem = (StoreDetailItem) ViewBindings.findChildViewById(view, id);
                                if (storeDetailItem != null) {
                                    id = ResourceIds.store_detail_list;
                                    StoreDetailList storeDetailList = (StoreDetailList) ViewBindings.findChildViewById(view, id);
                                    if (storeDetailList != null) {
                                        // The ToolBar must be declared under tags_filter in the
                                        // layout; a view of another type under that id fails the
                                        // cast with ClassCastException instead of the
                                        // NullPointerException.
                                        id = ResourceIds.tags_filter;
                                        ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, id);
                                        if (toolBar != null) {
                                            // The root is cast only here, so with a root of the
                                            // wrong type, all eight lookups still run before the
                                            // ClassCastException.
                                            return new DemoActivityBinding((ConstraintLayout) view, containerDemo, containerDetail, amountPreselected, storeDetail, storeDetailCard, storeDetailHeader, storeDetailItem, storeDetailList, toolBar);
                                        }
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

    public static DemoActivityBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and not attached; the caller owns adding
        // binding.getRoot() to a container.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_activity_demo, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
