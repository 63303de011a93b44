/*
 * Binds a text-link view tree to a background layout and an AndesTextView, throwing if either
 * child id is absent under the root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

/**
 * The type Text link binding.
 */
public final class TextLinkBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final View root;

  public final ConstraintLayout backgroundLayout;

  public final AndesTextView textLink;

  private TextLinkBinding(View rootView,
      ConstraintLayout backgroundLayout,
      AndesTextView textLink) {
    this.root = rootView;
    this.backgroundLayout = backgroundLayout;
    this.textLink = textLink;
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
  public static TextLinkBinding bind(View rootView) {
    int id;
    missingId: {
      // The background layout is looked up under the id textLinkBackgroundColor, so that id must
      // stay on the ConstraintLayout in the layout file.
      id = ComponentIds.textLinkBackgroundColor;
      ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = ComponentIds.textLinkText;
      AndesTextView textLink = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is null.
      return new TextLinkBinding(rootView, backgroundLayout, textLink);
    }
    // id still holds whichever of the two lookups failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
