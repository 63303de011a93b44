/*
 * Binds the overflow icons layout, which needs a ConstraintLayout container, an AndesTextView
 * title and a LinearLayout widget container, found by id in that order. The first child that is
 * absent ends the search, and its resource name goes into a NullPointerException message. A child
 * of the wrong type fails with ClassCastException at its cast instead. When all three are found,
 * the returned binding holds them together with the untyped root.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class OverflowIconsBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public final ConstraintLayout container;

  public final AndesTextView title;

  public final LinearLayout widgetContainer;

  private OverflowIconsBinding(View rootView, ConstraintLayout container,
      AndesTextView title, LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.widgetContainer = widgetContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The labeled block lets every failed lookup share one throw site, and id is reassigned before
   * each lookup so that the throw reports the child that actually failed.
   */
  public static OverflowIconsBinding bind(View rootView) {
    int id;
    missingId: {
      id = WidgetIds.overflow_icons_container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = WidgetIds.overflow_title;
      AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = WidgetIds.overflow_widget_container;
      LinearLayout widgetContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      return new OverflowIconsBinding(rootView, container, title, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
