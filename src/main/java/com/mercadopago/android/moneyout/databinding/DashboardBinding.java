/*
 * Binds the transfer dashboard layout to typed references. inflate builds the tree from the
 * dashboard layout and passes it to bind. bind searches the tree for each required child by ID,
 * casts it and collects the results into public final fields, including three nested bindings
 * built from included sections. The root is a ConstraintLayout exposed through getRoot and held in
 * both alertLayout and rootLayout. Lookups run one after another in a fixed order, and the first
 * view not found ends binding with a NullPointerException naming its resource ID.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;
import com.quanerex.android.transfers_components.core.presentation.view.SmartSuggestionsView;
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner.BannerList;
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.bannerBottomInformation.BannerBottomInformationSection;
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.transferExperience.TransferExperienceAlert;
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.voc.VocSection;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardRecentAccounts;

public final class DashboardBinding implements ViewBinding {
  /**
   * Root view of the whole layout, whatever its name suggests. getRoot returns it, and rootLayout
   * refers to the same object.
   */
  public final ConstraintLayout alertLayout;
  public final AlertMessage alertMessage;
  public final BannerBottomInformationSection bannerBottomInformation;
  public final BannerList bannerList;
  public final AndesBottomSheet bottomSheet;
  public final AppCompatImageView cardViewRegulatedUserDashboard;
  public final NestedScrollView dashboard;
  /**
   * Same ConstraintLayout as alertLayout, since bind passes the root view for both parameters.
   */
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout dashboardHeader;
  public final ConstraintLayout dashboardLayout;
  public final CanvasShimmerFrameLayout dashboardShimmerBody;
  public final CanvasShimmerFrameLayout dashboardShimmerHeader;
  public final LinearLayout extraMethodsContainer;
  public final AndesCard extraMethodsLeft;
  /**
   * A nested binding over an included layout rather than a raw view. Its own child references are
   * resolved by DashboardExtraMethodBinding.bind while this class's bind runs.
   */
  public final DashboardExtraMethodBinding extraMethodsLeftContent;
  public final AndesCard extraMethodsRight;
  /**
   * Second instance of the same nested binding type as extraMethodsLeftContent, built from a
   * different included view.
   */
  public final DashboardExtraMethodBinding extraMethodsRightContent;
  public final AndesFloatingActionButton newTransferFab;
  public final TransferDashboardRecentAccounts recentAccountContainer;
  /**
   * Nested binding for the recents section, created from the view found under
   * recent_account_group_container.
   */
  public final DashboardRecentsSectionBinding recentAccountGroupContainer;
  public final RegulatedFlowBannerView regulatedFlowBanner;
  public final SmartSuggestionsView smartSuggestionsView;
  public final TransferExperienceAlert transferExperienceAlert;
  public final AndesCard transferMethodsCard;
  public final RecyclerView transferMethodsRecycler;
  public final VocSection vocComponent;

  private DashboardBinding(ConstraintLayout alertLayout, AlertMessage alertMessage,
      BannerBottomInformationSection bannerBottomInformation, BannerList bannerList,
      AndesBottomSheet bottomSheet, AppCompatImageView cardViewRegulatedUserDashboard,
      NestedScrollView dashboard, ConstraintLayout rootLayout,
      ConstraintLayout dashboardHeader, ConstraintLayout dashboardLayout,
      CanvasShimmerFrameLayout dashboardShimmerBody,
      CanvasShimmerFrameLayout dashboardShimmerHeader, LinearLayout extraMethodsContainer,
      AndesCard extraMethodsLeft, DashboardExtraMethodBinding extraMethodsLeftContent,
      AndesCard extraMethodsRight, DashboardExtraMethodBinding extraMethodsRightContent,
      ConstraintLayout footer, ConstraintLayout layoutRegulatedFlowBanner,
      AndesFloatingActionButton newTransferFab,
      TransferDashboardRecentAccounts recentAccountContainer,
      DashboardRecentsSectionBinding recentAccountGroupContainer,
      ConstraintLayout recentAccountParentContainer, RegulatedFlowBannerView regulatedFlowBanner,
      SmartSuggestionsView smartSuggestionsView,
      TransferExperienceAlert transferExperienceAlert, AndesCard transferMethodsCard,
      RecyclerView transferMethodsRecycler, VocSection vocComponent) {
    this.alertLayout = alertLayout;
    this.alertMessage = alertMessage;
    this.bannerBottomInformation = bannerBottomInformation;
    this.bannerList = bannerList;
    this.bottomSheet = bottomSheet;
    this.cardViewRegulatedUserDashboard = cardViewRegulatedUserDashboard;
    this.dashboard = dashboard;
    this.rootLayout = rootLayout;
    this.dashboardHeader = dashboardHeader;
    this.dashboardLayout = dashboardLayout;
    this.dashboardShimmerBody = dashboardShimmerBody;
    this.dashboardShimmerHeader = dashboardShimmerHeader;
    this.extraMethodsContainer = extraMethodsContainer;
    this.extraMethodsLeft = extraMethodsLeft;
    this.extraMethodsLeftContent = extraMethodsLeftContent;
    this.extraMethodsRight = extraMethodsRight;
    this.extraMethodsRightContent = extraMethodsRightContent;
    this.newTransferFab = newTransferFab;
    this.recentAccountContainer = recentAccountContainer;
    this.recentAccountGroupContainer = recentAccountGroupContainer;
    this.regulatedFlowBanner = regulatedFlowBanner;
    this.smartSuggestionsView = smartSuggestionsView;
    this.transferExperienceAlert = transferExperienceAlert;
    this.transferMethodsCard = transferMethodsCard;
    this.transferMethodsRecycler = transferMethodsRecycler;
    this.vocComponent = vocComponent;
  }

  /**
   * Returns the inflated root ConstraintLayout, the object also stored in alertLayout and
   * rootLayout.
   */
  @Override
  public final View getRoot() {
    return alertLayout;
  }

  /**
   * Inflates the dashboard layout with no parent and without attaching, so the caller must place
   * getRoot() in its own hierarchy. A missing view surfaces here as the exception thrown by bind.
   */
  public static DashboardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.moneyout_activity_dashboard, null, false));
  }

  /**
   * Every lookup first stores its ID in id, so a break leaves id on the one that failed, and the
   * throw after the labelled block turns it into the error message. Only the first missing view in
   * this order is reported. For example, if both banner_list and voc_component are gone, the
   * message names banner_list, and fixing it reveals voc_component on the next run.
   */
  public static DashboardBinding bind(View rootView) {
    int id;
    // The success return sits at the end of this block. Any break skips it and falls through to
    // the throw.
    missingId: {
    id = ViewIds.alert_message;
    AlertMessage alertMessage = (AlertMessage) ViewBindings.findChildViewById(rootView, id);
    if (alertMessage == null) {
      break missingId;
    }

    id = ViewIds.banner_bottom_information;
    BannerBottomInformationSection bannerBottomInformation = (BannerBottomInformationSection) ViewBindings.findChildViewById(rootView, id);
    if (bannerBottomInformation == null) {
      break missingId;
    }

    id = ViewIds.banner_list;
    BannerList bannerList = (BannerList) ViewBindings.findChildViewById(rootView, id);
    if (bannerList == null) {
      break missingId;
    }

    id = ViewIds.bottom_sheet;
    AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
    if (bottomSheet == null) {
      break missingId;
    }

    id = ViewIds.card_view_regulated_user_dashboard;
    AppCompatImageView cardViewRegulatedUserDashboard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (cardViewRegulatedUserDashboard == null) {
      break missingId;
    }

    // The scroll container is checked before the root cast below. If it is absent, the missing-ID
    // error is raised and the root's type is never examined.
    id = ViewIds.dashboard;
    NestedScrollView dashboard = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
    if (dashboard == null) {
      break missingId;
    }

    // Cast, not looked up: the root itself must be a ConstraintLayout. This line throws
    // ClassCastException if it is not, but only after the six lookups above succeed.
    ConstraintLayout alertLayout = (ConstraintLayout) rootView;

    id = ViewIds.dashboard_header;
    ConstraintLayout dashboardHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (dashboardHeader == null) {
      break missingId;
    }

    id = ViewIds.dashboard_layout;
    ConstraintLayout dashboardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (dashboardLayout == null) {
      break missingId;
    }

    id = ViewIds.dashboard_shimmer_body;
    CanvasShimmerFrameLayout dashboardShimmerBody = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (dashboardShimmerBody == null) {
      break missingId;
    }

    id = ViewIds.dashboard_shimmer_header;
    CanvasShimmerFrameLayout dashboardShimmerHeader = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (dashboardShimmerHeader == null) {
      break missingId;
    }

    id = ViewIds.extra_methods_container;
    LinearLayout extraMethodsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (extraMethodsContainer == null) {
      break missingId;
    }

    id = ViewIds.extra_methods_left;
    AndesCard extraMethodsLeft = (AndesCard) ViewBindings.findChildViewById(rootView, id);
    if (extraMethodsLeft == null) {
      break missingId;
    }

    // An included layout is first found as a plain View so its presence is checked with the same
    // break as every other view.
    id = ViewIds.extra_methods_left_content;
    View extraMethodsLeftContent = ViewBindings.findChildViewById(rootView, id);
    if (extraMethodsLeftContent == null) {
      break missingId;
    }
    // Delegates the children inside the included view to DashboardExtraMethodBinding.bind. Any
    // exception from that call propagates out of this bind unchanged, without passing through the
    // missingId path, so its message does not come from the throw at the end of this method.
    DashboardExtraMethodBinding binding_extraMethodsLeftContent = DashboardExtraMethodBinding.bind(extraMethodsLeftContent);

    id = ViewIds.extra_methods_right;
    AndesCard extraMethodsRight = (AndesCard) ViewBindings.findChildViewById(rootView, id);
    if (extraMethodsRight == null) {
      break missingId;
    }

    id = ViewIds.extra_methods_right_content;
    View extraMethodsRightContent = ViewBindings.findChildViewById(rootView, id);
    if (extraMethodsRightContent == null) {
      break missingId;
    }
    // Separate nested binding for the right-hand include. Left and right contents are bound
    // independently, each against its own included view.
    DashboardExtraMethodBinding binding_extraMethodsRightContent = DashboardExtraMethodBinding.bind(extraMethodsRightContent);

    id = ViewIds.footer;
    ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      break missingId;
    }

    id = ViewIds.layout_regulated_flow_banner;
    ConstraintLayout layoutRegulatedFlowBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutRegulatedFlowBanner == null) {
      break missingId;
    }

    id = ViewIds.new_transfer_fab;
    AndesFloatingActionButton newTransferFab = (AndesFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
    if (newTransferFab == null) {
      break missingId;
    }

    id = ViewIds.recent_account_container;
    TransferDashboardRecentAccounts recentAccountContainer = (TransferDashboardRecentAccounts) ViewBindings.findChildViewById(rootView, id);
    if (recentAccountContainer == null) {
      break missingId;
    }

    id = ViewIds.recent_account_group_container;
    View recentAccountGroupContainer = ViewBindings.findChildViewById(rootView, id);
    if (recentAccountGroupContainer == null) {
      break missingId;
    }
    // The recents include gets its own nested binding in the same way, and exceptions from that
    // call also propagate directly.
    DashboardRecentsSectionBinding binding_recentAccountGroupContainer = DashboardRecentsSectionBinding.bind(recentAccountGroupContainer);

    id = ViewIds.recent_account_parent_container;
    ConstraintLayout recentAccountParentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (recentAccountParentContainer == null) {
      break missingId;
    }

    id = ViewIds.regulated_flow_banner;
    RegulatedFlowBannerView regulatedFlowBanner = (RegulatedFlowBannerView) ViewBindings.findChildViewById(rootView, id);
    if (regulatedFlowBanner == null) {
      break missingId;
    }

    id = ViewIds.smart_suggestions_view;
    SmartSuggestionsView smartSuggestionsView = (SmartSuggestionsView) ViewBindings.findChildViewById(rootView, id);
    if (smartSuggestionsView == null) {
      break missingId;
    }

    id = ViewIds.transfer_experience_alert;
    TransferExperienceAlert transferExperienceAlert = (TransferExperienceAlert) ViewBindings.findChildViewById(rootView, id);
    if (transferExperienceAlert == null) {
      break missingId;
    }

    id = ViewIds.transfer_methods_card;
    AndesCard transferMethodsCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
    if (transferMethodsCard == null) {
      break missingId;
    }

    // Found here only as a reference. The binding sets no adapter or layout manager on it.
    id = ViewIds.transfer_methods_recycler;
    RecyclerView transferMethodsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (transferMethodsRecycler == null) {
      break missingId;
    }

    id = ViewIds.voc_component;
    VocSection vocComponent = (VocSection) ViewBindings.findChildViewById(rootView, id);
    if (vocComponent == null) {
      break missingId;
    }

    // The root layout is passed twice: as the binding's root and as its own view field.
    return new DashboardBinding(alertLayout, alertMessage, bannerBottomInformation, bannerList, bottomSheet, cardViewRegulatedUserDashboard, dashboard, alertLayout, dashboardHeader, dashboardLayout, dashboardShimmerBody, dashboardShimmerHeader, extraMethodsContainer, extraMethodsLeft, binding_extraMethodsLeftContent, extraMethodsRight, binding_extraMethodsRightContent, footer, layoutRegulatedFlowBanner, newTransferFab, recentAccountContainer, binding_recentAccountGroupContainer, recentAccountParentContainer, regulatedFlowBanner, smartSuggestionsView, transferExperienceAlert, transferMethodsCard, transferMethodsRecycler, vocComponent);
    }
    // getResourceName yields the package:type/entry name of the failing ID, so the message reads
    // like a resource reference rather than a raw integer. An ID with no resource name makes this
    // call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
