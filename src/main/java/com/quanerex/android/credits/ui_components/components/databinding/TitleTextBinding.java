/*
 * Binds a title view tree, exposing its AndesTextView as a typed field. bind also requires the
 * title container id under the root and throws naming the first required id it does not find.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

/**
 * The type Title text binding.
 */
public final class TitleTextBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final View root;

  public final AndesTextView andesTextView;

  private TitleTextBinding(View rootView, AndesTextView andesTextView,
      ConstraintLayout titleContainer) {
    this.root = rootView;
    this.andesTextView = andesTextView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds the given root view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static TitleTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ComponentIds.andes_text_view;
      AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (andesTextView == null) {
        break missingId;
      }

      // A required check, like the text view lookup: without this container, bind fails here and
      // reports the titleContainer id.
      id = ComponentIds.titleContainer;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so andesTextView is never null.
      return new TitleTextBinding(rootView, andesTextView, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
