/*
 * Binds the carousel card layout, which has a close button, a button group, a page indicator and a
 * view pager under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * resolves the four children by ID in that order and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.pageviewer.AndesViewPager;
import com.quanerex.android.andesui.pageviewer.PageIndicator;

public final class AndesModalCarouselCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final LinearLayout buttonGroupContainer;

  public final PageIndicator pageIndicator;

  public final AndesViewPager viewPager;

  private AndesModalCarouselCardBinding(ConstraintLayout rootView, AppCompatImageView closeButton,
      LinearLayout buttonGroupContainer, PageIndicator pageIndicator, AndesViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buttonGroupContainer = buttonGroupContainer;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached from any parent, and adding it to the screen is left to the
   * caller.
   */
  public static AndesModalCarouselCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_carousel_card_layout, null, false));
  }

  /**
   * Any View may be passed, but the final cast requires a ConstraintLayout root. Every child must
   * be of its declared type or a subclass of it, or its cast throws.
   */
  public static AndesModalCarouselCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The andes_modal_close_button constant is also used by the custom and default card
      // bindings, so all three layouts locate their close button through the same ID.
      id = Id.andes_modal_close_button;
      AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Id.button_group_container;
      LinearLayout buttonGroupContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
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

      return new AndesModalCarouselCardBinding((ConstraintLayout) rootView, closeButton,
          buttonGroupContainer, pageIndicator, viewPager);
    }
    // Reached only through a break, where id is the ID of the missing view, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
