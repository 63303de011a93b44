/*
 * Binds the default card layout, whose LinearLayout root holds a close button, a fixed button
 * group and an included single-content section. bind checks the two direct views. It then finds
 * single_content and delegates it to AndesModalSingleContentBinding.bind, whose fields become
 * reachable through singleContent.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;

public final class AndesModalDefaultCardBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind throws ClassCastException for a root of any other
   * layout type.
   */
  public final LinearLayout rootView;

  public final AppCompatImageView closeButton;

  public final LinearLayout contentButtonGroupFixed;

  public final AndesModalSingleContentBinding singleContent;

  private AndesModalDefaultCardBinding(LinearLayout rootView, AppCompatImageView closeButton,
      LinearLayout contentButtonGroupFixed, AndesModalSingleContentBinding singleContent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentButtonGroupFixed = contentButtonGroupFixed;
    this.singleContent = singleContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalDefaultCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_default_card_layout, null, false));
  }

  public static AndesModalDefaultCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.andes_modal_close_button;
      AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Id.content_button_group_fixed;
      LinearLayout contentButtonGroupFixed = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentButtonGroupFixed == null) {
        break missingId;
      }

      id = Id.single_content;
      // The nested view is returned untyped, and AndesModalSingleContentBinding.bind enforces that
      // it is an AndesStickyScrollView.
      View singleContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (singleContent == null) {
        break missingId;
      }
      // Failures of the nested lookups raise their own NullPointerException naming the inner ID,
      // before this binding is constructed.
      AndesModalSingleContentBinding binding_singleContent = AndesModalSingleContentBinding.bind(singleContent);

      return new AndesModalDefaultCardBinding((LinearLayout) rootView, closeButton,
          contentButtonGroupFixed, binding_singleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
