/*
 * Binds the single-content modal layout, whose root is a sticky scroll view holding a button
 * group, a header component, an image header, a subtitle and a title. bind resolves those five
 * children by ID in order, casts the root for the scroll view, and throws naming the first missing
 * ID. AndesModalDefaultCardBinding uses bind for its nested single_content view.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent;
import com.quanerex.android.andesui.modal.views.AndesModalImageComponent;
import com.quanerex.android.andesui.stickyscrollview.AndesStickyScrollView;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesModalSingleContentBinding implements ViewBinding {
  /**
   * Same object as scrollView, since both fields are filled from the one rootView passed to bind.
   */
  public final AndesStickyScrollView rootView;

  public final LinearLayout contentButtonGroup;

  public final AndesModalHeaderTypeComponent headerComponent;

  public final AndesModalImageComponent imageHeader;

  public final AndesStickyScrollView scrollView;

  public final AndesTextView subTitle;

  public final AndesTextView title;

  private AndesModalSingleContentBinding(AndesStickyScrollView rootView,
      LinearLayout contentButtonGroup, AndesModalHeaderTypeComponent headerComponent,
      AndesModalImageComponent imageHeader, AndesStickyScrollView scrollView,
      AndesTextView subTitle, AndesTextView title) {
    this.rootView = rootView;
    this.contentButtonGroup = contentButtonGroup;
    this.headerComponent = headerComponent;
    this.imageHeader = imageHeader;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalSingleContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_single_content_layout, null, false));
  }

  /**
   * Precondition: rootView is an AndesStickyScrollView with all five IDs beneath it. Example: a
   * root lacking image_header and title fails at image_header, and the root cast below is never
   * reached.
   */
  public static AndesModalSingleContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.content_button_group;
      LinearLayout contentButtonGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentButtonGroup == null) {
        break missingId;
      }

      id = Id.header_component;
      AndesModalHeaderTypeComponent headerComponent = (AndesModalHeaderTypeComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerComponent == null) {
        break missingId;
      }

      id = Id.image_header;
      AndesModalImageComponent imageHeader = (AndesModalImageComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById would not match the root
      // itself. A root of another type throws ClassCastException here.
      AndesStickyScrollView scrollView = (AndesStickyScrollView) rootView;

      id = Id.sub_title;
      AndesTextView subTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = Id.title;
      AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the result holds the scroll view twice.
      return new AndesModalSingleContentBinding((AndesStickyScrollView) rootView, contentButtonGroup, headerComponent, imageHeader, scrollView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
