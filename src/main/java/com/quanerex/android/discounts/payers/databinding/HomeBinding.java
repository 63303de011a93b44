/*
 * Binds the home screen layout, whose ConstraintLayout root holds the scrolling list, header
 * holders, a bottom sheet, modal containers, a lock view and several anchor views. inflate creates
 * the layout with no parent and passes it to bind. bind resolves fourteen children by id in a
 * fixed order and builds the binding only after all of them are found, so a caller gets either
 * every field non-null or an exception. The root is stored twice, as rootView and as
 * homeContainer, so both fields name the same object.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.view.items.fab.FloatingActionButtonView;
import com.quanerex.android.discounts.payers.landing.view.LandingLayout;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent;

public final class HomeBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    public final FilterCellComponent bottomSheetWrapper;
    public final FrameLayout filterModalContainer;
    public final FrameLayout fixedHeaderHolder;
    public final FloatingActionButtonView floatingActionButton;
    public final FrameLayout genericFullModalContainer;
    public final FrameLayout headerHolder;
    public final ConstraintLayout homeContainer;
    public final LandingLayout lockView;
    public final View modalDimmer;
    public final LinearLayout navigationBarSkeleton;
    /**
     * The RecyclerView and SwipeRefreshLayout are resolved separately by id; bind does not check
     * that one contains the other.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final View tooltipPointPosition;

    // The list container is required by bind but not kept as a field.
    private HomeBinding(ConstraintLayout constraintLayout, AndesBottomSheet andesBottomSheet, FilterCellComponent filterCellComponent, FrameLayout fixedHeaderLayout, FrameLayout filterModalLayout, FloatingActionButtonView floatingActionButtonView, FrameLayout genericFullModalLayout, FrameLayout headerLayout, ConstraintLayout containerLayout, LinearLayout linearLayout, LandingLayout landingLayout, View view, LinearLayout skeletonLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View pointView) {
        // The parameter order is fixed by the single call in bind: the root comes first and again
        // ninth, and the list container comes tenth even though it is dropped.
        this.rootView = constraintLayout;
        this.bottomSheet = andesBottomSheet;
        this.bottomSheetWrapper = filterCellComponent;
        this.fixedHeaderHolder = fixedHeaderLayout;
        this.filterModalContainer = filterModalLayout;
        this.floatingActionButton = floatingActionButtonView;
        this.genericFullModalContainer = genericFullModalLayout;
        this.headerHolder = headerLayout;
        this.homeContainer = containerLayout;
        this.lockView = landingLayout;
        this.modalDimmer = view;
        this.navigationBarSkeleton = skeletonLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tooltipPointPosition = pointView;
    }

    // Looks up every required child; the exception names the first id that is missing.
    public static HomeBinding bind(View view) {
        // The bottom sheet is checked first. Example: with it present but recycler_view and
        // swipe_refresh_layout both gone, the lookups pass through navigation_CP_bar_skeleton, id
        // becomes recycler_view, that lookup returns null, and the message names recycler_view.
        int id = PayersViewIds.bottom_sheet;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
        if (andesBottomSheet != null) {
            id = PayersViewIds.bottom_sheet_wrapper;
            FilterCellComponent filterCellComponent = (FilterCellComponent) ViewBindings.findChildViewById(view, id);
            if (filterCellComponent != null) {
                id = PayersViewIds.discount_payers_fixed_header_holder;
                FrameLayout fixedHeaderLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (fixedHeaderLayout != null) {
                    id = PayersViewIds.filter_modal_container;
                    FrameLayout filterModalLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (filterModalLayout != null) {
                        id = PayersViewIds.floating_action_button;
                        FloatingActionButtonView floatingActionButtonView = (FloatingActionButtonView) ViewBindings.findChildViewById(view, id);
                        if (floatingActionButtonView != null) {
                            id = PayersViewIds.generic_full_modal_container;
                            FrameLayout genericFullModalLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (genericFullModalLayout != null) {
                                id = PayersViewIds.header_holder;
                                FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (headerLayout != null) {
                                    // The root cast sits between the header holder and list
                                    // container lookups. A root that is not a ConstraintLayout
                                    // raises a ClassCastException here only if the first seven
                                    // lookups succeeded; otherwise the missing-view exception
                                    // comes first.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    id = PayersViewIds.list_container;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = PayersViewIds.lock;
                                        LandingLayout landingLayout = (LandingLayout) ViewBindings.findChildViewById(view, id);
                                        if (landingLayout != null) {
                                            id = PayersViewIds.modal_dimmer;
                                            // Looked up without a cast, so only its presence is
                                            // checked, not its class; the same holds for the
                                            // tooltip anchor below.
                                            View dimmerView = ViewBindings.findChildViewById(view, id);
                                            if (dimmerView != null) {
                                                id = PayersViewIds.navigation_CP_bar_skeleton;
                                                LinearLayout skeletonLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (skeletonLayout != null) {
                                                    id = PayersViewIds.recycler_view;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = PayersViewIds.swipe_refresh_layout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                                        if (swipeRefreshLayout != null) {
                                                            id = PayersViewIds.tooltip_point_position;
                                                            View pointView = ViewBindings.findChildViewById(view, id);
                                                            if (pointView != null) {
                                                                // All fourteen lookups have succeeded here; the
                                                                // binding keeps thirteen of them as fields, plus the
                                                                // root in two fields.
                                                                return new HomeBinding(constraintLayout, andesBottomSheet, filterCellComponent, fixedHeaderLayout, filterModalLayout, floatingActionButtonView, genericFullModalLayout, headerLayout, constraintLayout, linearLayout, landingLayout, dimmerView, skeletonLayout, recyclerView, swipeRefreshLayout, pointView);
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
        // Every null branch falls through to this single throw, which reports whatever id was
        // assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and left detached; the caller must attach getRoot,
        // for example as a content view.
        View inflate = layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_home_activity, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
