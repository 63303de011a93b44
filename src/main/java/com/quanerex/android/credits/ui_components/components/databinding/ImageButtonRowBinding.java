/*
 * Maps a row's views to typed fields: a button, a container, a custom text list, and a left and a
 * right slot. Each slot has both an ImageView and an AndesThumbnail. bind requires all seven
 * children and stops at the first one it cannot find, throwing with that view's resource name. The
 * private constructor then copies the views into final public fields.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

/**
 * The type Image button row binding.
 */
public final class ImageButtonRowBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final View root;

  public final AndesButton button;

  public final ConstraintLayout container;

  public final LinearLayoutCompat customTextList;

  /**
   * Both members of each side's pair, the ImageView and the AndesThumbnail, must exist in the
   * tree, because bind requires all of them.
   */
  public final ImageView leftImage;

  public final AndesThumbnail leftThumbnail;

  public final ImageView rightImage;

  public final AndesThumbnail rightThumbnail;

  /**
   * The left and right parameters alternate ImageView and AndesThumbnail, so swapping leftImage
   * with rightImage would compile but bind the opposite side.
   */
  private ImageButtonRowBinding(View rootView,
      AndesButton button,
      ConstraintLayout container,
      LinearLayoutCompat customTextList,
      ImageView leftImage,
      AndesThumbnail leftThumbnail,
      ImageView rightImage,
      AndesThumbnail rightThumbnail) {
    this.root = rootView;
    this.button = button;
    this.container = container;
    this.customTextList = customTextList;
    this.leftImage = leftImage;
    this.leftThumbnail = leftThumbnail;
    this.rightImage = rightImage;
    this.rightThumbnail = rightThumbnail;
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
  public static ImageButtonRowBinding bind(View rootView) {
    int id;
    // A break after a failed lookup skips the return. id keeps the id last tried, so the message
    // names the first missing view.
    missingId: {
      id = ComponentIds.button;
      AndesButton button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ComponentIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ComponentIds.custom_text_list;
      LinearLayoutCompat customTextList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (customTextList == null) {
        break missingId;
      }

      id = ComponentIds.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ComponentIds.leftThumbnail;
      AndesThumbnail leftThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (leftThumbnail == null) {
        break missingId;
      }

      id = ComponentIds.rightImage;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = ComponentIds.rightThumbnail;
      AndesThumbnail rightThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (rightThumbnail == null) {
        break missingId;
      }

      // No cast on rootView, so the root may be any View.
      return new ImageButtonRowBinding(rootView, button, container, customTextList,
          leftImage, leftThumbnail, rightImage, rightThumbnail);
    }
    // The resource name of the failing id goes into an unchecked NullPointerException thrown to
    // bind's caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
