/*
 * Binds the stores map screen, which holds a map view, a store detail card, a filter bar and
 * bottom sheet, a progress bar, a search button and four floating action buttons. inflate builds
 * the layout without a parent, and bind resolves fifteen required descendants one after another,
 * building the binding only if all are present. When a lookup returns null, the chain ends and the
 * final throw reports the ID held in i. getRoot returns the top ConstraintLayout, which the caller
 * must attach.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetComponent;
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.FilterBar;
import com.quanerex.android.cash_rails.ui_component.Loading;
import com.quanerex.android.cash_rails.ui_component.store.detailcard.StoreDetailCard;
import com.quanerex.android.cash_rails.ui_component.toolbar.ToolBar;
import com.quanerex.android.maps.views.MapView;

/**
 * Four fields share the AndesFloatingActionButton type, so they are told apart only by the ID bind
 * matched. fa_button_change_view goes to changeViewButton, floating_action_button_bottom_sheet to
 * bottomSheetFab, floating_action_button_brand_list to brandListFab, and
 * floating_action_button_location to locationFab.
 */
public final class StoresMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout bottomSheet;
    public final CoordinatorLayout bottomSheetContainer;
    public final AndesFloatingActionButton bottomSheetFab;
    public final AndesFloatingActionButton brandListFab;
    public final AndesFloatingActionButton changeViewButton;
    public final FilterBar filterBar;
    public final FilterBottomSheetComponent filterBottomSheet;
    public final ProgressBar filterLoading;
    public final AndesFloatingActionButton locationFab;
    public final Loading loading;
    public final MapView mapView;
    public final AndesButton searchButton;
    public final StoreDetailCard storeDetail;

    /**
     * The sixteen parameters repeat types, with three ConstraintLayouts and four
     * AndesFloatingActionButtons, so the compiler cannot catch a swap among them. The second
     * ConstraintLayout argument is the bottom_sheet view and goes to bottomSheet; the third comes
     * from the center ID.
     */
    private StoresMapBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout3, AndesFloatingActionButton andesFloatingActionButton, FilterBar filterBar, FilterBottomSheetComponent filterBottomSheetComponent, ProgressBar progressBar, AndesFloatingActionButton andesFloatingActionButton2, AndesFloatingActionButton andesFloatingActionButton3, AndesFloatingActionButton andesFloatingActionButton4, Loading loading, MapView mapView, StoreDetailCard storeDetailCard, ToolBar toolBar) {
        this.rootView = constraintLayout;
        this.searchButton = andesButton;
        this.bottomSheet = constraintLayout2;
        this.bottomSheetContainer = coordinatorLayout;
        // changeViewButton takes the first button argument, the fa_button_change_view view. The
        // next three buttons go to bottomSheetFab, brandListFab and locationFab in that order,
        // matching the lookup order in bind.
        this.changeViewButton = andesFloatingActionButton;
        this.filterBar = filterBar;
        this.filterBottomSheet = filterBottomSheetComponent;
        this.filterLoading = progressBar;
        this.bottomSheetFab = andesFloatingActionButton2;
        this.brandListFab = andesFloatingActionButton3;
        this.locationFab = andesFloatingActionButton4;
        this.loading = loading;
        this.mapView = mapView;
        this.storeDetail = storeDetailCard;
    }

    /**
     * Lookups run in the order their IDs are listed, and each reassigns i just before the call, so
     * the exception names the first missing view. Example: if the search button, bottom sheet and
     * container are found but center is not, the remaining eleven lookups are skipped and the
     * message names center.
     */
    public static StoresMapBinding bind(View view) {
        int i = MapResourceIds2.andes_buttom_search_loading;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = MapResourceIds2.bottom_sheet;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = MapResourceIds2.bottom_sheet_container;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                if (coordinatorLayout != null) {
                    i = MapResourceIds2.center;
                    // The center view is required for bind to succeed. The local names shift here:
                    // this constraintLayout2 is the constructor's third ConstraintLayout argument,
                    // not its second.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = MapResourceIds2.fa_button_change_view;
                        AndesFloatingActionButton andesFloatingActionButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
                        if (andesFloatingActionButton != null) {
                            i = MapResourceIds2.filter_bar;
                            FilterBar filterBar = (FilterBar) ViewBindings.findChildViewById(view, i);
                            if (filterBar != null) {
                                i = MapResourceIds2.filter_bottom_sheet;
                                FilterBottomSheetComponent filterBottomSheetComponent = (FilterBottomSheetComponent) ViewBindings.findChildViewById(view, i);
                                if (filterBottomSheetComponent != null) {
                                    i = MapResourceIds2.filter_loading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (progressBar != null) {
                                        i = MapResourceIds2.floating_action_button_bottom_sheet;
                                        AndesFloatingActionButton andesFloatingActionButton2 = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
                                        if (andesFloatingActionButton2 != null) {
                                            i = MapResourceIds2.floating_action_button_brand_list;
                                            AndesFloatingActionButton andesFloatingActionButton3 = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
                                            if (andesFloatingActionButton3 != null) {
                                                i = MapResourceIds2.floating_action_button_location;
                                                AndesFloatingActionButton andesFloatingActionButton4 = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
                                                if (andesFloatingActionButton4 != null) {
                                                    i = MapResourceIds2.loading;
                                                    Loading loading = (Loading) ViewBindings.findChildViewById(view, i);
                                                    if (loading != null) {
                                                        i = MapResourceIds2.map_view_stores;
                                                        // MapView comes from the imported maps library; bind
                                                        // only finds and stores it and calls no methods on
                                                        // it.
                                                        MapView mapView = (MapView) ViewBindings.findChildViewById(view, i);
                                                        if (mapView != null) {
                                                            i = MapResourceIds2.store_detail;
                                                            StoreDetailCard storeDetailCard = (StoreDetailCard) ViewBindings.findChildViewById(view, i);
                                                            if (storeDetailCard != null) {
                                                                i = MapResourceIds2.toolbar_stores;
                                                                ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, i);
                                                                if (toolBar != null) {
                                                                    // The root is cast to ConstraintLayout only here,
                                                                    // after all fifteen children exist. A root of
                                                                    // another type throws ClassCastException instead of
                                                                    // the missing-view error.
                                                                    return new StoresMapBinding((ConstraintLayout) view, andesButton, constraintLayout, coordinatorLayout, constraintLayout2, andesFloatingActionButton, filterBar, filterBottomSheetComponent, progressBar, andesFloatingActionButton2, andesFloatingActionButton3, andesFloatingActionButton4, loading, mapView, storeDetailCard, toolBar);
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
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. Because i was updated before each call, the
        // resource name in the message is that of the failing lookup. getResourceName throws
        // Resources.NotFoundException if the ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoresMapBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's root itself, unattached,
        // which bind expects to be a ConstraintLayout.
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_fragment_stores_map, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
