/*
 * Binds a FrameLayout-rooted label layout to its one AndesTextView. inflate creates the tree
 * without a parent and delegates to bind, which resolves the label by ID and throws a
 * NullPointerException carrying the ID's resource name if it is missing.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class LabelComponentBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AndesTextView label;

  private LabelComponentBinding(@NonNull FrameLayout rootView, @NonNull AndesTextView label) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LabelComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.label;
      // A view found under this ID that is not an AndesTextView fails on this cast with
      // ClassCastException before the null check runs.
      AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a non-FrameLayout root fails only after the label was
      // found.
      return new LabelComponentBinding((FrameLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LabelComponentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_label_component, null, false);
    return bind(root);
  }
}
