/*
 * Binds the custom-content card layout, whose root is a sticky scroll view, to typed fields. bind
 * looks up three children by ID in order and throws with the name of the first missing one. It
 * stores the root twice, as rootView and as scrollView. AndesModalCustomCardBinding reuses bind
 * for its nested custom_content view.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent;
import com.quanerex.android.andesui.stickyscrollview.AndesStickyScrollView;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesModalCardCustomContentBinding implements ViewBinding {
  public final AndesStickyScrollView rootView;

  public final LinearLayout customViewContainer;

  public final AndesModalHeaderTypeComponent headerComponent;

  public final AndesStickyScrollView scrollView;

  public final AndesTextView title;

  private AndesModalCardCustomContentBinding(AndesStickyScrollView rootView,
      LinearLayout customViewContainer, AndesModalHeaderTypeComponent headerComponent,
      AndesStickyScrollView scrollView, AndesTextView title) {
    this.rootView = rootView;
    this.customViewContainer = customViewContainer;
    this.headerComponent = headerComponent;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalCardCustomContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_card_custom_content, null, false));
  }

  /**
   * Lookups run in the order custom_view_container, header_component, title, so a layout lacking
   * two of them reports only the earlier one.
   */
  public static AndesModalCardCustomContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.custom_view_container;
      LinearLayout customViewContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = Id.header_component;
      AndesModalHeaderTypeComponent headerComponent = (AndesModalHeaderTypeComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerComponent == null) {
        break missingId;
      }

      // The scroll view is the root, which findChildViewById does not examine, so it is taken by
      // casting rootView rather than by ID. This cast never yields null, but it throws
      // ClassCastException if the root is another type.
      AndesStickyScrollView scrollView = (AndesStickyScrollView) rootView;

      id = Id.title;
      AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and scrollView end up referring to the same object.
      return new AndesModalCardCustomContentBinding((AndesStickyScrollView) rootView, customViewContainer, headerComponent, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
