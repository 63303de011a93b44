/*
 * Binds the store list screen. inflate creates the layout with no parent, and bind looks up ten
 * required descendants in a fixed order, including the filter bar and bottom sheet, the scroll
 * view, the detail list, the toolbar and an unpinned store item. The constructor is reached only
 * if every lookup succeeds. The first null ends the chain, and the trailing throw names that
 * view's ID, which is kept in i. The binding exposes the found widgets as public final fields, and
 * getRoot returns the layout's root ConstraintLayout.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetComponent;
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.FilterBar;
import com.quanerex.android.cash_rails.ui_component.Loading;
import com.quanerex.android.cash_rails.ui_component.store.brandmessage.HeaderMessage;
import com.quanerex.android.cash_rails.ui_component.store.detaillist.StoreDetailList;
import com.quanerex.android.cash_rails.ui_component.store.unpinnedstore.UnpinnedStoreItem;
import com.quanerex.android.cash_rails.ui_component.toolbar.ToolBar;

/**
 * The fields hold references into the tree passed to bind. None of them is null, because bind
 * builds the object only after every lookup returns a view.
 */
public final class StoreListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesFloatingActionButton fabButton;
    public final FilterBar filterBar;
    public final FilterBottomSheetComponent filterBottomSheet;
    public final HeaderMessage headerMessage;
    public final Loading loading;
    public final NestedScrollView scrollView;
    public final StoreDetailList storeDetailList;
    public final UnpinnedStoreItem unpinnedStoreItem;

    /**
     * The argument order after the root follows bind's lookup order, which differs from the field
     * declaration order. A new view must be inserted at the matching position both in this
     * signature and in the call in bind.
     */
    private StoreListBinding(ConstraintLayout constraintLayout, HeaderMessage headerMessage, AndesFloatingActionButton andesFloatingActionButton, FilterBar filterBar, FilterBottomSheetComponent filterBottomSheetComponent, LinearLayoutCompat linearLayoutCompat, Loading loading, NestedScrollView nestedScrollView, StoreDetailList storeDetailList, ToolBar toolBar, UnpinnedStoreItem unpinnedStoreItem) {
        this.rootView = constraintLayout;
        this.headerMessage = headerMessage;
        this.fabButton = andesFloatingActionButton;
        this.filterBar = filterBar;
        this.filterBottomSheet = filterBottomSheetComponent;
        this.loading = loading;
        this.scrollView = nestedScrollView;
        this.storeDetailList = storeDetailList;
        this.unpinnedStoreItem = unpinnedStoreItem;
    }

    /**
     * Each lookup reassigns i before calling findChildViewById, which returns null when no
     * descendant has that ID. The nested ifs then fall through to the throw with i still set.
     * Example: if the first four views are present and ll_store_list is missing, control skips
     * every later lookup and the message names ll_store_list.
     */
    public static StoreListBinding bind(View view) {
        int i = MapResourceIds2.brand_message;
        HeaderMessage headerMessage = (HeaderMessage) ViewBindings.findChildViewById(view, i);
        if (headerMessage != null) {
            i = MapResourceIds2.fa_button_change_view;
            AndesFloatingActionButton andesFloatingActionButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
            if (andesFloatingActionButton != null) {
                i = MapResourceIds2.filter_bar;
                FilterBar filterBar = (FilterBar) ViewBindings.findChildViewById(view, i);
                if (filterBar != null) {
                    i = MapResourceIds2.filter_bottom_sheet;
                    FilterBottomSheetComponent filterBottomSheetComponent = (FilterBottomSheetComponent) ViewBindings.findChildViewById(view, i);
                    if (filterBottomSheetComponent != null) {
                        i = MapResourceIds2.ll_store_list;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat != null) {
                            i = MapResourceIds2.loading;
                            Loading loading = (Loading) ViewBindings.findChildViewById(view, i);
                            if (loading != null) {
                                i = MapResourceIds2.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                if (nestedScrollView != null) {
                                    i = MapResourceIds2.store_detail_list;
                                    StoreDetailList storeDetailList = (StoreDetailList) ViewBindings.findChildViewById(view, i);
                                    if (storeDetailList != null) {
                                        i = MapResourceIds2.toolbar_stores;
                                        ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, i);
                                        if (toolBar != null) {
                                            i = MapResourceIds2.unpinned_store_item;
                                            UnpinnedStoreItem unpinnedStoreItem = (UnpinnedStoreItem) ViewBindings.findChildViewById(view, i);
                                            if (unpinnedStoreItem != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after all ten children exist. A root of another
                                                // type therefore fails with ClassCastException
                                                // rather than a missing-view message.
                                                return new StoreListBinding((ConstraintLayout) view, headerMessage, andesFloatingActionButton, filterBar, filterBottomSheetComponent, linearLayoutCompat, loading, nestedScrollView, storeDetailList, toolBar, unpinnedStoreItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException is the missing-view signal. The resource name comes from the view's
        // own Resources, so getResourceName throws Resources.NotFoundException if the ID has no
        // name there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreListBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false makes inflate return the layout's
        // root view, which bind then treats as the ConstraintLayout.
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_fragment_store_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
