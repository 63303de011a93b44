/*
 * Binds a layout whose one required child is a FrameLayout under the pill container id; the root
 * stays a plain View.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class PillContainerBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public final FrameLayout container;

  private PillContainerBinding(View rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding with a non-null container or throws NullPointerException naming the
   * pill container id, so callers need no null check on container.
   */
  public static PillContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = WidgetIds.pill_container;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new PillContainerBinding(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
