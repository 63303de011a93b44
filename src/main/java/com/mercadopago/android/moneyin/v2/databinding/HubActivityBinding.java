/*
 * Binds the hub screen, whose root is a ScrollView, and exposes its error container, grouping
 * cards view, title, alert message, footer text and real estates view. Both inflate and bind go
 * through the same chain of id lookups in bind. Any absent child stops the chain and raises a
 * NullPointerException naming that id, so no partly filled instance is ever returned. Fields are
 * final and set once.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupingCardsView;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class HubActivityBinding implements ViewBinding {
    /**
     * The root is a ScrollView, unlike the ConstraintLayout roots of the other bindings here; bind
     * casts to ScrollView, so the layout's top element must stay one.
     */
    public final ScrollView rootView;
    public final FrameLayout errorViewContainer;
    public final GroupingCardsView groupCardsView;
    public final AndesTextView homeTitle;
    public final AlertMessage hubAlertNews;
    public final AndesTextView hubFooterText;
    public final RealEstatesView merchEngineContainer;

    private HubActivityBinding(ScrollView rootView, FrameLayout errorViewContainer, GroupingCardsView groupCardsView, AndesTextView homeTitle, AlertMessage hubAlertNews, AndesTextView hubFooterText, RealEstatesView merchEngineContainer) {
        this.rootView = rootView;
        this.errorViewContainer = errorViewContainer;
        this.groupCardsView = groupCardsView;
        this.homeTitle = homeTitle;
        this.hubAlertNews = hubAlertNews;
        this.hubFooterText = hubFooterText;
        this.merchEngineContainer = merchEngineContainer;
    }

    /**
     * Lookups run in field order, from error_view_container to merch_engine_container. For
     * example, if hub_alert_news is missing, id holds that value when control leaves the nested
     * ifs; hub_footer_text and merch_engine_container are never queried, and the message names
     * hub_alert_news.
     */
    public static HubActivityBinding bind(View rootView) {
        int id = MoneyInViewIds.error_view_container;
        FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if(errorViewContainer != null) {
            id = MoneyInViewIds.group_cards_view;
            GroupingCardsView groupCardsView = (GroupingCardsView) ViewBindings.findChildViewById(rootView, id);
            if(groupCardsView != null) {
                id = MoneyInViewIds.home_title;
                AndesTextView homeTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if(homeTitle != null) {
                    id = MoneyInViewIds.hub_alert_news;
                    AlertMessage hubAlertNews = (AlertMessage) ViewBindings.findChildViewById(rootView, id);
                    if(hubAlertNews != null) {
                        id = MoneyInViewIds.hub_footer_text;
                        AndesTextView hubFooterText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if(hubFooterText != null) {
                            id = MoneyInViewIds.merch_engine_container;
                            RealEstatesView merchEngineContainer = (RealEstatesView) ViewBindings.findChildViewById(rootView, id);
                            if(merchEngineContainer != null) {
                                // Only reached when all six lookups returned non-null; the
                                // ScrollView cast can still throw ClassCastException if the root
                                // is some other view.
                                return new HubActivityBinding((ScrollView) rootView, errorViewContainer, groupCardsView, homeTitle, hubAlertNews, hubFooterText, merchEngineContainer);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HubActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places getRoot into the
        // hierarchy itself.
        View view = inflater.inflate(LayoutIds.moneyin_v2_activity_hub, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
