/*
 * Binds the order summary headband layout: a banner, a resume title and a row container. bind
 * looks these up by id in a fixed order, along with a resume container that is only checked for
 * presence. It throws with the resource name of the first one missing. The root is stored as
 * given, with no cast.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.view.items.headband_banner.view.HeadbandBannerView;

public final class OrderSummaryHeadbandBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HeadbandBannerView headbandBanner;

  @NonNull
  public final TextView resumeTitle;

  @NonNull
  public final LinearLayout rowContainer;

  /**
   * linearLayout comes from the resume container id and is accepted only so bind can pass it; it
   * is not stored.
   */
  private OrderSummaryHeadbandBinding(@NonNull final View rootView,
      @NonNull final HeadbandBannerView headbandBanner,
      @NonNull final LinearLayout linearLayout, @NonNull final TextView resumeTitle,
      @NonNull final LinearLayout rowContainer) {
    this.rootView = rootView;
    this.headbandBanner = headbandBanner;
    this.resumeTitle = resumeTitle;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryHeadbandBinding bind(@NonNull final View rootView) {
    // id changes before each lookup, so after a break it still names the missing view.
    int id = PayersViewIds.discounts_payers_order_summary_headband_banner;
    missingId: {
      HeadbandBannerView headbandBanner = (HeadbandBannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headbandBanner == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_resume_container;
      LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = PayersViewIds.discounts_payers_order_summary_resume_title;
      TextView resumeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resumeTitle == null) {
        break missingId;
      }

      id = PayersViewIds.row_container;
      LinearLayout rowContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      return new OrderSummaryHeadbandBinding(rootView, headbandBanner, linearLayout, resumeTitle,
          rowContainer);
    }
    // For example, if row_container is absent, the three earlier lookups pass and the message
    // names row_container.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
