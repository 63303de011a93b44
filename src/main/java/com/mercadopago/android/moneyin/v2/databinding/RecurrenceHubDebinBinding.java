/*
 * Gathers the views of the recurrence hub screen, including two sub-layouts that are wrapped in
 * their own bindings: the add-recurrence button and the empty state. inflate builds the hub layout
 * detached and passes it to bind. bind looks up eleven child IDs in order and calls the sub-layout
 * binders as soon as their views are found. The root ConstraintLayout ends up in both root and
 * contentLayout, so the two always hold the same object. A missing ID stops bind with a
 * NullPointerException that names it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceHubDebinBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the result of AddRecurrenceButtonBinding.bind on the add_recurrence_layout view, not
     * that view itself; its inner views are reached through this object.
     */
    public final AddRecurrenceButtonBinding addRecurrenceLayout;
    public final ConstraintLayout recurrenceHubContainer;
    public final FrameLayout errorViewContainer;
    /**
     * Always the same object as root, since bind casts rootView once and passes it for both.
     */
    public final ConstraintLayout contentLayout;
    public final AlertMessage newsAlert;
    /**
     * Like addRecurrenceLayout, a nested binding built from the recurrence_hub_debin_emptystate
     * view rather than the view itself.
     */
    public final RecurrenceHubDebinEmptystateBinding debinEmptyState;
    public final HeaderComponent debinHeader;
    public final RecyclerView recurrenciesList;
    public final AndesTextView debinSubtitle;
    public final AndesTextView debinTitle;
    public final ConstraintLayout debinViewContainer;
    public final RecyclerView debinWidgetContainer;

    /**
     * Private so only bind constructs it; the fifth argument, named constraintLayout, is stored as
     * contentLayout.
     */
    private RecurrenceHubDebinBinding(ConstraintLayout root, AddRecurrenceButtonBinding addRecurrenceLayout,
            ConstraintLayout recurrenceHubContainer, FrameLayout errorViewContainer,
            ConstraintLayout constraintLayout, AlertMessage newsAlert,
            RecurrenceHubDebinEmptystateBinding debinEmptyState, HeaderComponent debinHeader,
            RecyclerView recurrenciesList, AndesTextView debinSubtitle, AndesTextView debinTitle,
            ConstraintLayout debinViewContainer, RecyclerView debinWidgetContainer) {
        this.root = root;
        this.addRecurrenceLayout = addRecurrenceLayout;
        this.recurrenceHubContainer = recurrenceHubContainer;
        this.errorViewContainer = errorViewContainer;
        this.contentLayout = constraintLayout;
        this.newsAlert = newsAlert;
        this.debinEmptyState = debinEmptyState;
        this.debinHeader = debinHeader;
        this.recurrenciesList = recurrenciesList;
        this.debinSubtitle = debinSubtitle;
        this.debinTitle = debinTitle;
        this.debinViewContainer = debinViewContainer;
        this.debinWidgetContainer = debinWidgetContainer;
    }

    /**
     * The nested checks fix the order: the first absent view is the one reported, so with both the
     * error view container and the title missing, only the error view container is named.
     */
    public static RecurrenceHubDebinBinding bind(View rootView) {

        int id = R.id.add_recurrence_layout;
        // Fetched as a plain View because it is handed to another binding's bind rather than
        // stored directly.
        View addRecurrenceLayout = ViewBindings.findChildViewById(rootView, id);
        if (addRecurrenceLayout != null) {
            // Runs before any later lookup, so if this nested bind throws, its exception leaves
            // this method and the remaining views are never checked.
            AddRecurrenceButtonBinding addRecurrenceButtonBinding = AddRecurrenceButtonBinding.bind(addRecurrenceLayout);
            id = R.id.cl_recurrence_hub_container;
            ConstraintLayout recurrenceHubContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceHubContainer != null) {
                id = R.id.error_view_recurrence_hub_container;
                FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (errorViewContainer != null) {
                    // Cast midway through the lookups, so a root that is not a ConstraintLayout
                    // throws ClassCastException here, and only once the first three children have
                    // been found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.recurrence_hub_alert_news;
                    AlertMessage newsAlert = (AlertMessage) ViewBindings.findChildViewById(rootView, id);
                    if (newsAlert != null) {
                        id = R.id.recurrence_hub_debin_emptystate;
                        View debinEmptyState = ViewBindings.findChildViewById(rootView, id);
                        if (debinEmptyState != null) {
                            // Built as soon as the view is found, so the empty state is bound
                            // before the header and the lists are checked.
                            RecurrenceHubDebinEmptystateBinding debinEmptyStateBinding = RecurrenceHubDebinEmptystateBinding.bind(
                                    debinEmptyState);
                            id = R.id.recurrence_hub_debin_header;
                            HeaderComponent debinHeader = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                            if (debinHeader != null) {
                                id = R.id.recurrence_hub_debin_recurrencies_list;
                                RecyclerView recurrenciesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recurrenciesList != null) {
                                    id = R.id.recurrence_hub_debin_subtitle;
                                    AndesTextView debinSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (debinSubtitle != null) {
                                        id = R.id.recurrence_hub_debin_title;
                                        AndesTextView debinTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (debinTitle != null) {
                                            id = R.id.recurrence_hub_debin_view_container;
                                            ConstraintLayout debinViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (debinViewContainer != null) {
                                                id = R.id.recurrence_hub_debin_widget_container;
                                                RecyclerView debinWidgetContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (debinWidgetContainer != null) {
                                                    return new RecurrenceHubDebinBinding((ConstraintLayout) rootView,
                                                            addRecurrenceButtonBinding, recurrenceHubContainer, errorViewContainer,
                                                            constraintLayout, newsAlert, debinEmptyStateBinding, debinHeader,
                                                            recurrenciesList, debinSubtitle, debinTitle, debinViewContainer,
                                                            debinWidgetContainer);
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
        // Any failed check lands here; getResourceName renders the stored id as package:type/entry
        // text, for example ending in :id/recurrence_hub_debin_header when the header is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    public static RecurrenceHubDebinBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must add getRoot() to a
        // container, and layout_* attributes on the layout's root are not applied as layout
        // params.
        View view = inflater.inflate(R.layout.moneyin_v2_fragment_recurrence_hub_debin, null, false);

        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
    }
