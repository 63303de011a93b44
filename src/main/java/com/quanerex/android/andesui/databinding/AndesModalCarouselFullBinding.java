/*
 * Binds the andes_modal_carousel_full_fragment layout to its ConstraintLayout root and three typed
 * children. bind checks button_group_container, page_indicator and view_pager in that order. The
 * first null result ends the search with a NullPointerException carrying that view's resource
 * name.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.pageviewer.AndesViewPager;
import com.quanerex.android.andesui.pageviewer.PageIndicator;

public final class AndesModalCarouselFullBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The card carousel binding casts the same ID to LinearLayout, but here it must be a
   * ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  public final ConstraintLayout buttonGroupContainer;

  public final PageIndicator pageIndicator;

  public final AndesViewPager viewPager;

  private AndesModalCarouselFullBinding(ConstraintLayout rootView,
      ConstraintLayout buttonGroupContainer, PageIndicator pageIndicator, AndesViewPager viewPager) {
    this.rootView = rootView;
    this.buttonGroupContainer = buttonGroupContainer;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalCarouselFullBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_carousel_full_fragment, null, false));
  }

  /**
   * Every lookup searches below rootView. A view that has none of these descendants therefore
   * fails at button_group_container, the first ID tried.
   */
  public static AndesModalCarouselFullBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.button_group_container;
      ConstraintLayout buttonGroupContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupContainer == null) {
        break missingId;
      }

      id = Id.page_indicator;
      PageIndicator pageIndicator = (PageIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = Id.view_pager;
      AndesViewPager viewPager = (AndesViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AndesModalCarouselFullBinding((ConstraintLayout) rootView, buttonGroupContainer,
          pageIndicator, viewPager);
    }
    // The jump out of the label leaves id set to the last ID tried, which is the missing one,
    // because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
