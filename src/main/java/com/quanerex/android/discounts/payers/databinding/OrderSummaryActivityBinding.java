/*
 * Binds the order summary screen layout to typed fields. inflate builds the layout with no parent
 * and passes its root to bind. bind casts the root to ConstraintLayout, then looks up nine
 * children by id in a fixed order, throwing with the resource name of the first one missing. Three
 * of the children, those under the scroll container, main container and scroll view ids, are only
 * checked for presence and are not kept.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.summary.view.custom_row.CustomRowView;
import com.quanerex.android.discounts.payers.summary.view.footer.FooterView;
import com.quanerex.android.discounts.payers.summary.view.resume.collapsable.FooterCollapsableView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class OrderSummaryActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, cast again, not a separate child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRowView customRow;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final FooterCollapsableView footerCollapsable;

  /**
   * Filled from the row container id, not from the scroll container id, whose view is only
   * checked.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ShimmerFrameLayout skeleton;

  @NonNull
  public final View tooltipPoint;

  /**
   * Takes every looked-up view so bind can hand all of them over, but linearLayout, mainContainer
   * and scrollView are not stored.
   */
  private OrderSummaryActivityBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final CustomRowView customRow,
      @NonNull final FooterView footer, @NonNull final FooterCollapsableView footerCollapsable,
      @NonNull final LinearLayout linearLayout, @NonNull final ConstraintLayout mainContainer,
      @NonNull final LinearLayout scrollContainer, @NonNull final NestedScrollView scrollView,
      @NonNull final ShimmerFrameLayout skeleton, @NonNull final View tooltipPoint) {
    this.rootView = rootView;
    this.container = container;
    this.customRow = customRow;
    this.footer = footer;
    this.footerCollapsable = footerCollapsable;
    this.scrollContainer = scrollContainer;
    this.skeleton = skeleton;
    this.tooltipPoint = tooltipPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryActivityBinding bind(@NonNull final View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
    // lookup runs.
    final ConstraintLayout container = (ConstraintLayout) rootView;
    // Each lookup first sets id, so after a break id names the view that was missing.
    int id = PayersViewIds.custom_row;
    missingId: {
      CustomRowView customRow = (CustomRowView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customRow == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_footer;
      FooterView footer = (FooterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_resume;
      FooterCollapsableView footerCollapsable = (FooterCollapsableView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerCollapsable == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_scroll_container;
      LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = PayersViewIds.main_container;
      ConstraintLayout mainContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = PayersViewIds.row_container;
      LinearLayout scrollContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = PayersViewIds.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = PayersViewIds.skeleton;
      ShimmerFrameLayout skeleton = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = PayersViewIds.tooltip_point_position;
      View tooltipPoint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipPoint == null) {
        break missingId;
      }

      return new OrderSummaryActivityBinding((ConstraintLayout) rootView, container, customRow,
          footer, footerCollapsable, linearLayout, mainContainer, scrollContainer, scrollView,
          skeleton, tooltipPoint);
    }
    // Reached only when a lookup breaks out. For example, a layout without the skeleton view
    // passes the first seven checks and fails here, naming the skeleton's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static OrderSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new root is attached nowhere; the caller
    // places getRoot() in a window or parent.
    return bind(inflater.inflate(DiscountsPayersLayouts.discounts_payers_order_summary_activity, null, false));
  }
}
