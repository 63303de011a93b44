/*
 * Binds a list item layout to typed fields: bind finds the section container and two widgets under
 * a root view and keeps them alongside that root, which getRoot returns. inflate builds the layout
 * with no parent and passes it to bind, so both paths share the same lookups and the same error.
 */
package com.quanerex.android.merch_realestates.mprealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.merch_realestates.mprealestates.ResourceIds;
import com.quanerex.android.merch_realestates.mprealestates.ResourceLayouts;
import com.quanerex.android.merch_realestates.mprealestates.view.RealEstatesMPWidget;
import com.quanerex.android.wallet.home.api.view.section.ActionableSectionView;

public final class RealEstatesMPItemBinding implements ViewBinding {

  public final LinearLayout rootLayout;
  public final RealEstatesMPWidget mpWidget;
  public final RealEstatesMPWidget mpWidgetWithoutCard;
  public final ActionableSectionView sectionView;

  private RealEstatesMPItemBinding(LinearLayout rootLayout, ActionableSectionView sectionView, LinearLayout rootLayout2, RealEstatesMPWidget mpWidget, RealEstatesMPWidget mpWidgetWithoutCard)
  {
    this.rootLayout = rootLayout;
    this.sectionView = sectionView;
    this.mpWidget = mpWidget;
    this.mpWidgetWithoutCard = mpWidgetWithoutCard;
  }
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
  public static RealEstatesMPItemBinding bind(View view)
  {
    // id always holds the ID of the latest lookup, so the exception below names the view that came
    // back null; e.g. if the container is found but the mp widget is not, the message names
    // realestates_section_mp_widget.
    int id = ResourceIds.realestates_section_container;
    ActionableSectionView sectionView = (ActionableSectionView) ViewBindings.findChildViewById(view, id);
    if (sectionView != null)
    {
      // The root view itself must be a LinearLayout; any other type makes this cast throw
      // ClassCastException before the remaining lookups.
      LinearLayout rootLayout2 = (LinearLayout)view;
      int id2 = id = ResourceIds.realestates_section_mp_widget;
      RealEstatesMPWidget mpWidget = (RealEstatesMPWidget)ViewBindings.findChildViewById(view, id2);
      if (mpWidget != null)
      {
        int id4 = id = ResourceIds.realestates_section_mp_widget_without_card;
        RealEstatesMPWidget mpWidgetWithoutCard = (RealEstatesMPWidget)ViewBindings.findChildViewById(view, id4);
        if (mpWidgetWithoutCard != null)
        {
          return new RealEstatesMPItemBinding(rootLayout2, sectionView, rootLayout2, mpWidget, mpWidgetWithoutCard);
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String missingId = view.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public static RealEstatesMPItemBinding inflate(LayoutInflater inflater)
  {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    View inflate = inflater.inflate(ResourceLayouts.merch_realestates_mprealestates_item, null, false);
    return bind(inflate);
  }
}
