/*
 * Binds a view tree that must hold an AndesThumbnailMultiple and a content container, exposing the
 * thumbnail as a typed field. bind throws naming the first of the two ids it cannot find.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

/**
 * The type Thumbnail multiple binding.
 */
public final class ThumbnailMultipleBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final View root;

  public final AndesThumbnailMultiple thumbnailMultiple;

  private ThumbnailMultipleBinding(View rootView,
      AndesThumbnailMultiple thumbnailMultiple,
      ConstraintLayout contentContainer) {
    this.root = rootView;
    this.thumbnailMultiple = thumbnailMultiple;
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
  public static ThumbnailMultipleBinding bind(View rootView) {
    int id;
    missingId: {
      id = ComponentIds.andes_thumbnail_multiple;
      AndesThumbnailMultiple thumbnailMultiple = (AndesThumbnailMultiple) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMultiple == null) {
        break missingId;
      }

      // This lookup is still a required check: a tree without this container makes bind throw
      // here, even when the thumbnail was found.
      id = ComponentIds.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Reached only after both checks pass, so the stored thumbnailMultiple is never null.
      return new ThumbnailMultipleBinding(rootView, thumbnailMultiple, contentContainer);
    }
    // Turns the failing id into its resource name for the unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
