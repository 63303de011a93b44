/*
 * Binds a generic list item laid out in a ConstraintLayout with an action button, an icon, a plain
 * View named line, and title, subtitle and description texts. bind resolves seven children, a body
 * container among them, by ID in a fixed order. It fails with a NullPointerException naming the
 * first one it cannot find. inflate builds the tree detached and hands it to bind.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class GenericItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AndesButton actionButton;

  @NonNull
  public final AndesTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final AndesTextView subTitle;

  @NonNull
  public final AndesTextView title;

  /**
   * containerBody is checked for presence in bind and passed in here, but the binding keeps no
   * field for it; getRoot returns rootView, not the body.
   */
  private GenericItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesButton actionButton, @NonNull ConstraintLayout containerBody,
      @NonNull AndesTextView description, @NonNull ImageView icon, @NonNull View line,
      @NonNull AndesTextView subTitle, @NonNull AndesTextView title) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.icon = icon;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GenericItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.action_button;
      AndesButton actionButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.container_body;
      // The body container must exist for bind to succeed even though callers cannot reach it
      // through this binding.
      ConstraintLayout containerBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = ResourceIds.description;
      AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.line;
      // line is held as a plain View, so unlike the other children it gets no cast and any view
      // type with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.sub_title;
      AndesTextView subTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so even with all seven children found, a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new GenericItemBinding((ConstraintLayout) rootView, actionButton, containerBody,
          description, icon, line, subTitle, title);
    }
    // id names whichever lookup failed first, in the order action_button, container_body,
    // description, icon, line, sub_title, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_generic_item, null, false);
    return bind(root);
  }
}
