/*
 * Binds the recents section layout, which holds favorite controls, a searchable recent-accounts
 * list, containers named for empty, no-result and unhappy states, and two coach mack views.
 * inflate() builds the tree detached and hands it to bind(). bind() looks up eighteen child ids
 * one after another and exits at the first absent id. Otherwise it passes every found view to the
 * private constructor. Seventeen of those views become public final fields beside the root. Any
 * absent id raises a NullPointerException carrying that id's resource name.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

/**
 * Instances do not change after creation: every field is final and is set once in the private
 * constructor.
 */
public final class RecentsSectionBinding implements ViewBinding {

  /**
   * The root view of the transfers_dashboard_core_recents_section.
   */
  public final ConstraintLayout rootView;

  /**
   * The dashboard_favorite_container layout.
   */
  public final ConstraintLayout dashboardFavoriteContainer;

  /**
   * The dashboard_favorite_icon image.
   */
  public final ImageView dashboardFavoriteIcon;

  /**
   * The dashboard_favorite_search_container card, typed as the Material card view.
   */
  public final MaterialCardView dashboardFavoriteSearchContainer;

  /**
   * The dashboard_favorite_selected image.
   */
  public final ImageView dashboardFavoriteSelected;

  /**
   * The dashboard_favorite_title_text text.
   */
  public final AndesTextView dashboardFavoriteTitleText;

  /**
   * The dashboard_recent_accounts_container layout.
   */
  public final ConstraintLayout dashboardRecentAccountsContainer;

  /**
   * The dashboard_recent_accounts_empty_container layout.
   */
  public final ConstraintLayout dashboardRecentAccountsEmptyContainer;

  /**
   * The dashboard_recent_accounts_no_result_container layout.
   */
  public final ConstraintLayout dashboardRecentAccountsNoResultContainer;

  /**
   * The dashboard_recent_accounts_no_result_image image.
   */
  public final ImageView dashboardRecentAccountsNoResultImage;

  /**
   * The dashboard_recent_accounts_no_result_text text.
   */
  public final AndesTextView dashboardRecentAccountsNoResultText;

  /**
   * The dashboard_recent_accounts_recycler list.
   */
  public final RecyclerView dashboardRecentAccountsRecycler;

  /**
   * The dashboard_recent_accounts_search_container view; despite the name, its type is the search
   * box widget, not a layout.
   */
  public final AndesSearchbox dashboardRecentAccountsSearchContainer;

  /**
   * The dashboard_recent_accounts_unhappy_image image.
   */
  public final ImageView dashboardRecentAccountsUnhappyImage;

  /**
   * The dashboard_recent_accounts_unhappy_text text, a plain TextView unlike the no-result text.
   */
  public final TextView dashboardRecentAccountsUnhappyText;

  /**
   * The dashboard_recent_accounts_unhappy_text_action text.
   */
  public final TextView dashboardRecentAccountsUnhappyTextAction;

  /**
   * The item_button_sheet_coach_mack view.
   */
  public final View itemButtonSheetCoachMack;

  /**
   * The item_recent_coach_mack view, held as a plain View with no cast.
   */
  public final View itemRecentCoachMack;

  // dashboard_filters_container is required by bind() but not kept.
  private RecentsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardFavoriteContainer,
      @NonNull ImageView dashboardFavoriteIcon,
      @NonNull MaterialCardView dashboardFavoriteSearchContainer,
      @NonNull ImageView dashboardFavoriteSelected,
      @NonNull AndesTextView dashboardFavoriteTitleText,
      @NonNull ConstraintLayout dashboardFiltersContainer,
      @NonNull ConstraintLayout dashboardRecentAccountsContainer,
      @NonNull ConstraintLayout dashboardRecentAccountsEmptyContainer,
      @NonNull ConstraintLayout dashboardRecentAccountsNoResultContainer,
      @NonNull ImageView dashboardRecentAccountsNoResultImage,
      @NonNull AndesTextView dashboardRecentAccountsNoResultText,
      @NonNull RecyclerView dashboardRecentAccountsRecycler,
      @NonNull AndesSearchbox dashboardRecentAccountsSearchContainer,
      @NonNull ImageView dashboardRecentAccountsUnhappyImage,
      @NonNull TextView dashboardRecentAccountsUnhappyText,
      @NonNull TextView dashboardRecentAccountsUnhappyTextAction,
      @NonNull View itemButtonSheetCoachMack, @NonNull View itemRecentCoachMack) {
    // Arguments are matched by position and many share a type, so adding or removing a view means
    // changing the parameter, the field, this assignment and the constructor call in bind()
    // together; a swap between two same-typed parameters would compile and silently bind the wrong
    // views.
    this.rootView = rootView;
    this.dashboardFavoriteContainer = dashboardFavoriteContainer;
    this.dashboardFavoriteIcon = dashboardFavoriteIcon;
    this.dashboardFavoriteSearchContainer = dashboardFavoriteSearchContainer;
    this.dashboardFavoriteSelected = dashboardFavoriteSelected;
    this.dashboardFavoriteTitleText = dashboardFavoriteTitleText;
    this.dashboardRecentAccountsContainer = dashboardRecentAccountsContainer;
    this.dashboardRecentAccountsEmptyContainer = dashboardRecentAccountsEmptyContainer;
    this.dashboardRecentAccountsNoResultContainer = dashboardRecentAccountsNoResultContainer;
    this.dashboardRecentAccountsNoResultImage = dashboardRecentAccountsNoResultImage;
    this.dashboardRecentAccountsNoResultText = dashboardRecentAccountsNoResultText;
    this.dashboardRecentAccountsRecycler = dashboardRecentAccountsRecycler;
    this.dashboardRecentAccountsSearchContainer = dashboardRecentAccountsSearchContainer;
    this.dashboardRecentAccountsUnhappyImage = dashboardRecentAccountsUnhappyImage;
    this.dashboardRecentAccountsUnhappyText = dashboardRecentAccountsUnhappyText;
    this.dashboardRecentAccountsUnhappyTextAction = dashboardRecentAccountsUnhappyTextAction;
    this.itemButtonSheetCoachMack = itemButtonSheetCoachMack;
    this.itemRecentCoachMack = itemRecentCoachMack;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout given to bind().
    return rootView;
  }

  @NonNull
  public static RecentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return bind(inflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recents_section, null, false));
  }

  @NonNull
  public static RecentsSectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the block can name whichever one was
    // absent.
    int id;
    // The labeled block lets each failed check jump to the shared error path with one break
    // instead of repeating the throw eighteen times.
    missingId: {
      id = TransfersViewIds.dashboard_favorite_container;
      // Lookups run in this fixed order and only the first absent id is reported; once that one is
      // restored, the next missing id, if any, surfaces on the following bind.
      ConstraintLayout dashboardFavoriteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFavoriteContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_favorite_icon;
      ImageView dashboardFavoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFavoriteIcon == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_favorite_search_container;
      // Each result is cast to the type its field declares; an id bound to a view of another class
      // fails here with ClassCastException rather than the missing-view error.
      MaterialCardView dashboardFavoriteSearchContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFavoriteSearchContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_favorite_selected;
      ImageView dashboardFavoriteSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFavoriteSelected == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_favorite_title_text;
      AndesTextView dashboardFavoriteTitleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFavoriteTitleText == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_filters_container;
      // Required even though the binding does not keep it, so a layout without
      // dashboard_filters_container cannot be bound at all.
      ConstraintLayout dashboardFiltersContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardFiltersContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_container;
      ConstraintLayout dashboardRecentAccountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_empty_container;
      ConstraintLayout dashboardRecentAccountsEmptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsEmptyContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_no_result_container;
      ConstraintLayout dashboardRecentAccountsNoResultContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsNoResultContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_no_result_image;
      ImageView dashboardRecentAccountsNoResultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsNoResultImage == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_no_result_text;
      AndesTextView dashboardRecentAccountsNoResultText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsNoResultText == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_recycler;
      // A view nested inside another container is still found, because findChildViewById walks
      // every descendant of the root; if two descendants share this id, the first one found in
      // child order is returned.
      RecyclerView dashboardRecentAccountsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsRecycler == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_search_container;
      AndesSearchbox dashboardRecentAccountsSearchContainer = (AndesSearchbox) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsSearchContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_unhappy_image;
      ImageView dashboardRecentAccountsUnhappyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsUnhappyImage == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_unhappy_text;
      TextView dashboardRecentAccountsUnhappyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsUnhappyText == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_unhappy_text_action;
      TextView dashboardRecentAccountsUnhappyTextAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecentAccountsUnhappyTextAction == null) {
        break missingId;
      }

      id = TransfersViewIds.item_button_sheet_coach_mack;
      // The coach mack views are fetched as plain View, so no cast can fail for them; only their
      // absence stops the bind.
      View itemButtonSheetCoachMack = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonSheetCoachMack == null) {
        break missingId;
      }

      id = TransfersViewIds.item_recent_coach_mack;
      View itemRecentCoachMack = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentCoachMack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen lookups succeed; the
      // argument order must match the constructor parameters one for one.
      return new RecentsSectionBinding((ConstraintLayout) rootView, dashboardFavoriteContainer,
          dashboardFavoriteIcon, dashboardFavoriteSearchContainer, dashboardFavoriteSelected,
          dashboardFavoriteTitleText, dashboardFiltersContainer, dashboardRecentAccountsContainer,
          dashboardRecentAccountsEmptyContainer, dashboardRecentAccountsNoResultContainer,
          dashboardRecentAccountsNoResultImage, dashboardRecentAccountsNoResultText,
          dashboardRecentAccountsRecycler, dashboardRecentAccountsSearchContainer,
          dashboardRecentAccountsUnhappyImage, dashboardRecentAccountsUnhappyText,
          dashboardRecentAccountsUnhappyTextAction, itemButtonSheetCoachMack, itemRecentCoachMack);
    }
    // Example: with the first five ids present and dashboard_filters_container absent, id equals
    // that filters id here, so the message carries its full resource name and none of the twelve
    // later ids are checked. getResourceName itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
