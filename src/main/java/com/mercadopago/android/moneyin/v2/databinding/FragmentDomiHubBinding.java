/*
 * Collects the twelve required child views of the hub layout into typed final fields on one
 * object, so the fragment that uses it holds every reference after a single lookup pass. inflate
 * produces a parentless view tree and delegates to bind. bind walks the ids in a fixed order,
 * nesting each lookup inside the previous success. The first null ends the walk and leads to an
 * exception naming that id. A successful bind therefore guarantees that no field is null. getRoot
 * returns the same root object so the caller can attach it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Only finds views: bind sets no adapter on the list, no listener on the buttons and no
 * visibility, so all of that is left to the code holding the binding.
 */
public final class FragmentDomiHubBinding implements ViewBinding {
    /**
     * The view passed to bind, cast directly; unlike the three other ConstraintLayout fields, it
     * is not the result of a child lookup.
     */
    public final ConstraintLayout rootView;
    public final AlertMessage alertMessage;
    public final AndesButton emptyStateButton;
    /**
     * Found by its own id, so it is a separate child from hubContainer and mainViewContainer, even
     * though all three share the ConstraintLayout type.
     */
    public final ConstraintLayout emptyStateContainer;
    public final AndesEmptyStateIllustration emptyStateIllustration;
    public final FrameLayout errorViewHub;
    public final AndesFloatingActionButton floatingButton;
    /**
     * Taken as a plain RecyclerView with no layout manager or adapter attached by this class.
     */
    public final RecyclerView groupsList;
    public final ConstraintLayout hubContainer;
    public final AndesTextView hubTitle;
    public final LoadingScreen loadingHub;
    public final ConstraintLayout mainViewContainer;
    public final NestedScrollView schedulesScrollView;

    /**
     * Private, so the only way to get an instance is through bind after all twelve lookups have
     * passed.
     */
    private FragmentDomiHubBinding(
        ConstraintLayout rootView,
        AlertMessage alertMessage,
        AndesButton emptyStateButton,
        ConstraintLayout emptyStateContainer,
        AndesEmptyStateIllustration emptyStateIllustration,
        FrameLayout errorViewHub,
        AndesFloatingActionButton floatingButton,
        RecyclerView groupsList,
        ConstraintLayout hubContainer,
        AndesTextView hubTitle,
        LoadingScreen loadingHub,
        ConstraintLayout mainViewContainer,
        NestedScrollView schedulesScrollView) {
        this.rootView = rootView;
        this.alertMessage = alertMessage;
        this.emptyStateButton = emptyStateButton;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateIllustration = emptyStateIllustration;
        this.errorViewHub = errorViewHub;
        this.floatingButton = floatingButton;
        this.groupsList = groupsList;
        this.hubContainer = hubContainer;
        this.hubTitle = hubTitle;
        this.loadingHub = loadingHub;
        this.mainViewContainer = mainViewContainer;
        this.schedulesScrollView = schedulesScrollView;
    }

    /**
     * Lookups run from alert_message to schedules_scroll_view and stop at the first null. For
     * example, if both loading_hub and schedules_scroll_view are absent, only loading_hub appears
     * in the message, because the walk never reaches the last id.
     */
    public static FragmentDomiHubBinding bind(View view) {
        // Rewritten before every lookup so that, at the throw, it holds exactly the id whose
        // lookup came back null.
        int id;
        // The labelled block lets every failing branch share one exit: falling through the nested
        // ifs reaches the break, and the break lands on the single throw after the block.
        missingId: {
            id = MoneyInViewIds.alert_message;
            // Casts happen before the null checks, so a view of the wrong class under a required
            // id raises ClassCastException at its own lookup instead of the missing-view message.
            AlertMessage alertMessage = (AlertMessage) ViewBindings.findChildViewById(view, id);
            if (alertMessage != null) {
                id = MoneyInViewIds.empty_state_button;
                AndesButton emptyStateButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (emptyStateButton != null) {
                    id = MoneyInViewIds.empty_state_container;
                    ConstraintLayout emptyStateContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (emptyStateContainer != null) {
                        id = MoneyInViewIds.empty_state_illustration;
                        AndesEmptyStateIllustration emptyStateIllustration = (AndesEmptyStateIllustration) ViewBindings.findChildViewById(view, id);
                        if (emptyStateIllustration != null) {
                            id = MoneyInViewIds.error_view_hub;
                            FrameLayout errorViewHub = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (errorViewHub != null) {
                                id = MoneyInViewIds.floating_button;
                                AndesFloatingActionButton floatingButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, id);
                                if (floatingButton != null) {
                                    id = MoneyInViewIds.groups_list;
                                    RecyclerView groupsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (groupsList != null) {
                                        id = MoneyInViewIds.hub_container;
                                        ConstraintLayout hubContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (hubContainer != null) {
                                            id = MoneyInViewIds.hub_title;
                                            AndesTextView hubTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (hubTitle != null) {
                                                id = MoneyInViewIds.loading_hub;
                                                LoadingScreen loadingHub = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                                                if (loadingHub != null) {
                                                    id = MoneyInViewIds.main_view_container;
                                                    ConstraintLayout mainViewContainer =
                                                        (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (mainViewContainer != null) {
                                                        id = MoneyInViewIds.schedules_scroll_view;
                                                        NestedScrollView schedulesScrollView =
                                                            (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                        if (schedulesScrollView != null) {
                                                            // The root is cast here; a root that is not a
                                                            // ConstraintLayout fails only after all twelve
                                                            // children were found.
                                                            return new FragmentDomiHubBinding((ConstraintLayout) view, alertMessage,
                                                                emptyStateButton, emptyStateContainer, emptyStateIllustration,
                                                                errorViewHub, floatingButton, groupsList, hubContainer, hubTitle,
                                                                loadingHub, mainViewContainer, schedulesScrollView);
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
            break missingId;
        }
        // Builds the message from the resource name of the id left in id. The NullPointerException
        // signals a layout missing a required view, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDomiHubBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the layout's root parameters are not
        // applied and the returned root is detached until the caller adds it.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_hub, null, false));
    }

    @Override
    public final View getRoot() {
        // Same object that was cast and stored as rootView in bind.
        return rootView;
    }
}
