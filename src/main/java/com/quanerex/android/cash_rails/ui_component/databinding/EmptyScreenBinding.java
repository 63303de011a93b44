/*
 * Binds an empty-state screen: a ConstraintLayout with a description text, a title text and an
 * icon image. inflate creates the tree detached and calls bind. bind resolves the three children
 * by ID in that order and returns a binding only when all are found. Any absent child ends the
 * search with a NullPointerException naming that child's ID.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class EmptyScreenBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AndesTextView descriptionView;

  @NonNull
  public final AndesTextView titleView;

  @NonNull
  public final ImageView iconView;

  private EmptyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextView descriptionView, @NonNull AndesTextView titleView,
      @NonNull ImageView iconView) {
    this.root = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, then title, then icon; if title and icon were both missing, the
    // message would name only the title ID, since the block exits at the first null.
    missingId: {
      id = ResourceIds.atv_description;
      AndesTextView descriptionView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIds.atv_title;
      AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, so a wrong root type is reported after the
      // three children have been found.
      return new EmptyScreenBinding((ConstraintLayout) rootView, descriptionView, titleView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_empty_screen, null, false);
    return bind(root);
  }
}
