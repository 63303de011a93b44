/*
 * Binds a FrameLayout-rooted footer layout to its one AndesTextView. inflate builds the tree with
 * no parent and delegates to bind, which locates the text view by ID and throws a
 * NullPointerException naming the ID when it is absent.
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

public final class FooterComponentBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AndesTextView footer;

  private FooterComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AndesTextView footerView) {
    this.root = rootView;
    this.footer = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FooterComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.footer;
      // The cast applies to whatever view carries this ID; a view of another type there fails with
      // ClassCastException rather than the missing-view message.
      AndesTextView footerView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new FooterComponentBinding((FrameLayout) rootView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is attached nowhere; the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_footer_component, null, false);
    return bind(root);
  }
}
