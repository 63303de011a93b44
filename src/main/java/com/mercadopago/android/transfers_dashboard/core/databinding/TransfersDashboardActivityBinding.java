/*
 * Binds the dashboard activity layout. bind walks the inflated tree and looks up each required
 * child by id in a fixed order, and it constructs the binding only when every child is present.
 * The first missing child stops the walk and raises a NullPointerException that names that child's
 * resource. Three children are included sub-layouts rather than single views, and they go through
 * TransfersDashboardExtraMethodBinding and RecentsSectionBinding, so their own children are
 * checked too. inflate builds the tree from the activity layout with no parent and delegates to
 * bind; getRoot returns the top ConstraintLayout.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.BannerList;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.transfer_experience.TransferExperienceAlert;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.voc.VocSection;
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.TransferDashboardRecentAccounts;

/**
 * Holds only final references, so the binding reflects the tree as it was when bind ran and does
 * not notice views added or replaced later.
 */
public final class TransfersDashboardActivityBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final AlertMessage alertMessage;
    public final BannerList bannerList;
    public final AndesBottomSheet bottomSheet;
    public final AppCompatImageView cardViewRegulatedUserDashboard;
    public final NestedScrollView dashboard;
    /**
     * bind passes the root layout for both this parameter and rootView, so the two fields always
     * refer to the same view.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout dashboardHeader;
    public final ConstraintLayout dashboardLayout;
    public final ShimmerFrameLayout dashboardShimmerBody;
    public final ShimmerFrameLayout dashboardShimmerHeader;
    public final ConstraintLayout extraMethodsContainer;
    public final AndesCard extraMethodsLeft;
    /**
     * A nested binding over the left included layout rather than a plain view, giving direct
     * access to its image and text.
     */
    public final TransfersDashboardExtraMethodBinding extraMethodsLeftContent;
    public final AndesCard extraMethodsRight;
    /**
     * Same structure as the left content, bound from the right card's included layout.
     */
    public final TransfersDashboardExtraMethodBinding extraMethodsRightContent;
    public final TransferDashboardRecentAccounts recentAccountContainer;
    /**
     * Nested binding for the included recents section; RecentsSectionBinding.bind has already
     * validated its required children by the time this field is set.
     */
    public final RecentsSectionBinding recentAccountGroupContainer;
    public final TransferExperienceAlert transferExperienceAlert;
    public final AndesCard transferMethodsCard;
    public final RecyclerView transferMethodsRecycler;
    public final VocSection vocComponent;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * recent-account parent container arrives as a parameter but is not stored in a field.
     */
    private TransfersDashboardActivityBinding(ConstraintLayout constraintLayout, AlertMessage alertMessage, BannerList bannerList, AndesBottomSheet andesBottomSheet, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, ConstraintLayout rootLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ConstraintLayout constraintLayout4, AndesCard andesCard, TransfersDashboardExtraMethodBinding transfersDashboardExtraMethodBinding, AndesCard andesCard2, TransfersDashboardExtraMethodBinding transfersDashboardExtraMethodBinding2, TransferDashboardRecentAccounts transferDashboardRecentAccounts, RecentsSectionBinding recentsSectionBinding, ConstraintLayout constraintLayout5, TransferExperienceAlert transferExperienceAlert, AndesCard andesCard3, RecyclerView recyclerView, VocSection vocSection) {
        this.rootView = constraintLayout;
        this.alertMessage = alertMessage;
        this.bannerList = bannerList;
        this.bottomSheet = andesBottomSheet;
        this.cardViewRegulatedUserDashboard = appCompatImageView;
        this.dashboard = nestedScrollView;
        this.rootLayout = rootLayout;
        this.dashboardHeader = constraintLayout2;
        this.dashboardLayout = constraintLayout3;
        this.dashboardShimmerBody = shimmerFrameLayout;
        this.dashboardShimmerHeader = shimmerFrameLayout2;
        this.extraMethodsContainer = constraintLayout4;
        this.extraMethodsLeft = andesCard;
        this.extraMethodsLeftContent = transfersDashboardExtraMethodBinding;
        this.extraMethodsRight = andesCard2;
        this.extraMethodsRightContent = transfersDashboardExtraMethodBinding2;
        this.recentAccountContainer = transferDashboardRecentAccounts;
        this.recentAccountGroupContainer = recentsSectionBinding;
        this.transferExperienceAlert = transferExperienceAlert;
        this.transferMethodsCard = andesCard3;
        this.transferMethodsRecycler = recyclerView;
        this.vocComponent = vocSection;
    }

    /**
     * Each lookup sits inside the previous null check, so control reaches the constructor only if
     * every required child is found. Any null drops out of the nest to the throw at the end.
     */
    public static TransfersDashboardActivityBinding bind(View view) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // the failing id for the message. For example, if alert_message and banner_list are found
        // but bottom_sheet is not, the exception names bottom_sheet.
        int id = TransfersViewIds.alert_message;
        // The cast assumes the found view has the expected class; a view of another type under
        // this id throws ClassCastException here instead of the missing-view exception.
        AlertMessage alertMessage = (AlertMessage) ViewBindings.findChildViewById(view, id);
        if (alertMessage != null) {
            id = TransfersViewIds.banner_list;
            BannerList bannerList = (BannerList) ViewBindings.findChildViewById(view, id);
            if (bannerList != null) {
                id = TransfersViewIds.bottom_sheet;
                AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                if (andesBottomSheet != null) {
                    id = TransfersViewIds.card_view_regulated_user_dashboard;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        id = TransfersViewIds.dashboard;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (nestedScrollView != null) {
                            // The root is cast only after the first five children are found, so a
                            // non-ConstraintLayout root that also lacks one of those children
                            // reports the missing child rather than a ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            id = TransfersViewIds.dashboard_header;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = TransfersViewIds.dashboard_layout;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = TransfersViewIds.dashboard_shimmer_body;
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (shimmerFrameLayout != null) {
                                        id = TransfersViewIds.dashboard_shimmer_header;
                                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (shimmerFrameLayout2 != null) {
                                            id = TransfersViewIds.extra_methods_container;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout4 != null) {
                                                id = TransfersViewIds.extra_methods_left;
                                                AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                                                if (andesCard != null) {
                                                    id = TransfersViewIds.extra_methods_left_content;
                                                    // The included layout is fetched as a plain View and
                                                    // bound separately. If it lacks its image or text,
                                                    // TransfersDashboardExtraMethodBinding.bind throws
                                                    // its own NullPointerException, naming a child of
                                                    // the included layout.
                                                    View leftContentView = ViewBindings.findChildViewById(view, id);
                                                    if (leftContentView != null) {
                                                        TransfersDashboardExtraMethodBinding transfersDashboardExtraMethodBindingBind = TransfersDashboardExtraMethodBinding.bind(leftContentView);
                                                        id = TransfersViewIds.extra_methods_right;
                                                        AndesCard andesCard2 = (AndesCard) ViewBindings.findChildViewById(view, id);
                                                        if (andesCard2 != null) {
                                                            id = TransfersViewIds.extra_methods_right_content;
                                                            View rightContentView = ViewBindings.findChildViewById(view, id);
                                                            if (rightContentView != null) {
                                                                // The right card's included layout goes through the
                                                                // same nested bind, so both sides need the same
                                                                // inner structure.
                                                                TransfersDashboardExtraMethodBinding transfersDashboardExtraMethodBindingBind2 = TransfersDashboardExtraMethodBinding.bind(rightContentView);
                                                                id = TransfersViewIds.recent_account_container;
                                                                TransferDashboardRecentAccounts transferDashboardRecentAccounts = (TransferDashboardRecentAccounts) ViewBindings.findChildViewById(view, id);
                                                                if (transferDashboardRecentAccounts != null) {
                                                                    id = TransfersViewIds.recent_account_group_container;
                                                                    View groupContainerView = ViewBindings.findChildViewById(view, id);
                                                                    if (groupContainerView != null) {
                                                                        // This nested bind runs before the remaining
                                                                        // lookups, so a problem inside the recents section
                                                                        // is reported even when later top-level children are
                                                                        // also missing.
                                                                        RecentsSectionBinding recentsSectionBindingBind = RecentsSectionBinding.bind(groupContainerView);
                                                                        id = TransfersViewIds.recent_account_parent_container;
                                                                        // Must be present for bind to succeed, although the
                                                                        // constructor does not keep it as a field.
                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (constraintLayout5 != null) {
                                                                            id = TransfersViewIds.transfer_experience_alert;
                                                                            TransferExperienceAlert transferExperienceAlert = (TransferExperienceAlert) ViewBindings.findChildViewById(view, id);
                                                                            if (transferExperienceAlert != null) {
                                                                                id = TransfersViewIds.transfer_methods_card;
                                                                                AndesCard andesCard3 = (AndesCard) ViewBindings.findChildViewById(view, id);
                                                                                if (andesCard3 != null) {
                                                                                    id = TransfersViewIds.transfer_methods_recycler;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                    if (recyclerView != null) {
                                                                                        id = TransfersViewIds.voc_component;
                                                                                        VocSection vocSection = (VocSection) ViewBindings.findChildViewById(view, id);
                                                                                        if (vocSection != null) {
                                                                                            // The root constraintLayout is passed twice, filling
                                                                                            // both rootView and rootLayout.
                                                                                            return new TransfersDashboardActivityBinding(constraintLayout, alertMessage, bannerList, andesBottomSheet, appCompatImageView, nestedScrollView, constraintLayout, constraintLayout2, constraintLayout3, shimmerFrameLayout, shimmerFrameLayout2, constraintLayout4, andesCard, transfersDashboardExtraMethodBindingBind, andesCard2, transfersDashboardExtraMethodBindingBind2, transferDashboardRecentAccounts, recentsSectionBindingBind, constraintLayout5, transferExperienceAlert, andesCard3, recyclerView, vocSection);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the id still held in id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
     * caller must attach getRoot() itself.
     */
    public static TransfersDashboardActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_activity, null, false));
    }

    /**
     * Returns the view that bind received, with no further lookup.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
