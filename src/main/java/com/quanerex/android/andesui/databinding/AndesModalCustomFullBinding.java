/*
 * Binds the custom full modal layout, which has a button group, a container for custom views, a
 * header component and a sticky scroll view under a ConstraintLayout root. inflate creates the
 * views, and bind resolves the four children in a fixed order. The private constructor runs only
 * after all of them have been found and cast.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent;
import com.quanerex.android.andesui.stickyscrollview.AndesStickyScrollView;

public final class AndesModalCustomFullBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout buttonGroupContainer;

  public final LinearLayout customViewContainer;

  public final AndesModalHeaderTypeComponent headerType;

  /**
   * Here the scroll view is a descendant found by ID, not the root as in
   * AndesModalCardCustomContentBinding, so bind can fail on it like any other child.
   */
  public final AndesStickyScrollView scrollView;

  private AndesModalCustomFullBinding(ConstraintLayout rootView,
      LinearLayout buttonGroupContainer, LinearLayout customViewContainer,
      AndesModalHeaderTypeComponent headerType, AndesStickyScrollView scrollView) {
    this.rootView = rootView;
    this.buttonGroupContainer = buttonGroupContainer;
    this.customViewContainer = customViewContainer;
    this.headerType = headerType;
    this.scrollView = scrollView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the root without a parent, and the caller attaches it.
   */
  public static AndesModalCustomFullBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_custom_full_layout, null, false));
  }

  /**
   * Example: with only header_type missing, the first two lookups succeed, id becomes header_type,
   * that lookup returns null, and the break skips scroll_view entirely.
   */
  public static AndesModalCustomFullBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.button_group_container;
      LinearLayout buttonGroupContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupContainer == null) {
        break missingId;
      }

      id = Id.custom_view_container;
      LinearLayout customViewContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = Id.header_type;
      AndesModalHeaderTypeComponent headerType = (AndesModalHeaderTypeComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      id = Id.scroll_view;
      AndesStickyScrollView scrollView = (AndesStickyScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new AndesModalCustomFullBinding((ConstraintLayout) rootView, buttonGroupContainer,
          customViewContainer, headerType, scrollView);
    }
    // Turns the integer ID into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
