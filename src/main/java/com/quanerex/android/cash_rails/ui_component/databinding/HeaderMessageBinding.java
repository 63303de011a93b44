/*
 * Binds a header layout, rooted in a ConstraintLayout, to its single title AndesTextView. inflate
 * creates the tree with no parent and passes it to bind, which finds the title by ID and either
 * returns the binding or throws, naming the missing ID.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class HeaderMessageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AndesTextView headerTitle;

  private HeaderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextView headerTitle) {
    this.root = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeaderMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_header_title;
      // The lookup searches only beneath rootView, so the title must be a descendant; the root
      // itself carrying this ID would not be matched.
      AndesTextView headerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new HeaderMessageBinding((ConstraintLayout) rootView, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Layout attributes declared on the root are not resolved against any parent here, because no
    // parent is passed.
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_header_message, null, false);
    return bind(root);
  }
}
