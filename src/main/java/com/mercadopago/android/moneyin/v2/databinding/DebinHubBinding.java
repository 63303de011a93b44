/*
 * Binds the DEBIN hub layout to typed fields. bind looks up thirteen required children of an
 * inflated hierarchy, each by a fixed id, and hands them with the root to a private constructor
 * that stores them in public final fields. inflate inflates the hub layout without a parent and
 * passes the result to bind, so both entry points go through the same checks. The object keeps no
 * other state; callers read the fields, or getRoot, to reach the views.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.debin.hub.utils.DebinV2MoneyInTooltip;

/**
 * Instances come only from bind, because the constructor is private, and bind returns only when
 * every lookup found its view, so no field is ever null.
 */
public final class DebinHubBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AlertMessage alertMessage;
    public final RecyclerView debinAccountList;
    public final CardView debinAccountSection;
    public final RecyclerView debinActionsList;
    public final CardView debinActionsSection;
    public final AndesTextView debinDashboardTitle;
    public final AndesTextView debinFooterText;
    public final ImageView debinIconFooter;
    public final ImageView debinInformationIcon;
    public final AndesTextView debinInformationTitle;
    /**
     * Same object as rootView: bind passes the cast root view for both of these parameters.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout hubErrorScreenContainer;
    public final ScrollView svHubDebinContainer;
    public final DebinV2MoneyInTooltip tooltip;

    /**
     * Arguments are matched by position only; the two RecyclerViews, the two CardViews and the
     * three AndesTextViews share types, so swapping two of them in bind would still compile but
     * wire the wrong view to a field.
     */
    private DebinHubBinding(ConstraintLayout rootView, AlertMessage alertMessage, RecyclerView recyclerView, CardView cardView, RecyclerView recyclerView2, CardView cardView2, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView, ImageView imageView2, AndesTextView andesTextView3, ConstraintLayout constraintLayout, FrameLayout frameLayout, ScrollView scrollView, DebinV2MoneyInTooltip debinV2MoneyInTooltip) {
        this.rootView = rootView;
        this.alertMessage = alertMessage;
        debinAccountList = recyclerView;
        debinAccountSection = cardView;
        debinActionsList = recyclerView2;
        debinActionsSection = cardView2;
        debinDashboardTitle = andesTextView;
        debinFooterText = andesTextView2;
        debinIconFooter = imageView;
        debinInformationIcon = imageView2;
        debinInformationTitle = andesTextView3;
        rootLayout = constraintLayout;
        hubErrorScreenContainer = frameLayout;
        svHubDebinContainer = scrollView;
        tooltip = debinV2MoneyInTooltip;
    }

    /**
     * Each lookup first writes its id into i, so when a lookup returns null the nested ifs fall
     * through to the throw with i still naming that view. For example, if debin_footer_text is
     * absent, the six lookups before it succeed, none after it run, and the exception message
     * carries debin_footer_text's resource name.
     */
    public static DebinHubBinding bind(View view) {
        int i = MoneyInViewIds.alert_message;
        AlertMessage alertMessage = (AlertMessage) ViewBindings.findChildViewById(view, i);
        if (alertMessage != null) {
            i = MoneyInViewIds.debin_account_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = MoneyInViewIds.debin_account_section;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = MoneyInViewIds.debin_actions_list;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = MoneyInViewIds.debin_actions_section;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView2 != null) {
                            i = MoneyInViewIds.debin_dashboard_title;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                i = MoneyInViewIds.debin_footer_text;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView2 != null) {
                                    i = MoneyInViewIds.debin_icon_footer;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = MoneyInViewIds.debin_information_icon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = MoneyInViewIds.debin_information_title;
                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView3 != null) {
                                                // The root is cast here, after the first ten lookups
                                                // succeed and before the error container is
                                                // searched, so a root that is not a ConstraintLayout
                                                // raises ClassCastException, not the missing-view
                                                // exception, and only when those ten views exist.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                i = MoneyInViewIds.hub_error_screen_container;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (frameLayout != null) {
                                                    i = MoneyInViewIds.sv_hub_debin_container;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                    if (scrollView != null) {
                                                        i = MoneyInViewIds.tooltip;
                                                        DebinV2MoneyInTooltip debinV2MoneyInTooltip = (DebinV2MoneyInTooltip) ViewBindings.findChildViewById(view, i);
                                                        if (debinV2MoneyInTooltip != null) {
                                                            return new DebinHubBinding(constraintLayout, alertMessage, recyclerView, cardView, recyclerView2, cardView2, andesTextView, andesTextView2, imageView, imageView2, andesTextView3, constraintLayout, frameLayout, scrollView, debinV2MoneyInTooltip);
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
        // Reached only when some lookup returned null; getResourceName turns the int id held in i
        // into its resource name for the message, and it throws Resources.NotFoundException itself
        // if that id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DebinHubBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // unattached and without layout parameters from a parent, so the caller must place getRoot
        // in a container or set it as content.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_activity_debin_hub, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
