/*
 * Gives typed access to the root and nine child views of the andes_modal_base_full_layout layout.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by ID in
 * a fixed order and either returns a binding holding all of them or throws, naming the first ID it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * exists only when every view was present.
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
import com.quanerex.android.andesui.modal.views.AndesModalImageComponent;
import com.quanerex.android.andesui.stickyscrollview.AndesStickyScrollView;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesModalBaseFullBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ConstraintLayout containerBody;

  public final LinearLayout contentButtonGroup;

  public final LinearLayout contentButtonGroupFixed;

  public final AndesModalHeaderTypeComponent headerType;

  public final AndesModalImageComponent imageHeader;

  public final AndesStickyScrollView scrollView;

  public final AndesTextView subTitle;

  public final AndesTextView title;

  private AndesModalBaseFullBinding(ConstraintLayout rootView, ConstraintLayout container,
      ConstraintLayout containerBody, LinearLayout contentButtonGroup,
      LinearLayout contentButtonGroupFixed, AndesModalHeaderTypeComponent headerType,
      AndesModalImageComponent imageHeader, AndesStickyScrollView scrollView,
      AndesTextView subTitle, AndesTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.containerBody = containerBody;
    this.contentButtonGroup = contentButtonGroup;
    this.contentButtonGroupFixed = contentButtonGroupFixed;
    this.headerType = headerType;
    this.imageHeader = imageHeader;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with attachToRoot false returns a detached root, which the caller must
   * add to a view hierarchy itself.
   */
  public static AndesModalBaseFullBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_base_full_layout, null, false));
  }

  /**
   * Precondition: rootView is the ConstraintLayout root of this layout. Any other root passes
   * every lookup but then fails the cast in the final return with a ClassCastException.
   */
  public static AndesModalBaseFullBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the ID of the missing view. The success path returns from inside the block
    // and never reaches the code after it.
    missingId: {
      id = Id.container;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The cast throws ClassCastException if the view it finds has a
      // different type.
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Id.container_body;
      ConstraintLayout containerBody = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = Id.content_button_group;
      LinearLayout contentButtonGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentButtonGroup == null) {
        break missingId;
      }

      id = Id.content_button_group_fixed;
      LinearLayout contentButtonGroupFixed = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentButtonGroupFixed == null) {
        break missingId;
      }

      id = Id.header_type;
      AndesModalHeaderTypeComponent headerType = (AndesModalHeaderTypeComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      id = Id.image_header;
      AndesModalImageComponent imageHeader = (AndesModalImageComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = Id.scroll_view;
      AndesStickyScrollView scrollView = (AndesStickyScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // The root itself becomes rootView, and the nine children found above are passed in the
      // order of the constructor parameters.
      return new AndesModalBaseFullBinding((ConstraintLayout) rootView, container, containerBody,
          contentButtonGroup, contentButtonGroupFixed, headerType, imageHeader, scrollView,
          subTitle, title);
    }
    // Example: if both container_body and title are absent, the search stops at container_body, so
    // only that name appears in the message. getResourceName turns the integer ID into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
