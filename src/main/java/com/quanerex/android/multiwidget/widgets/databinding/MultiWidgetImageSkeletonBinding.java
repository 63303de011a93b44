/*
 * Binds a shimmer placeholder layout whose root must be a ShimmerFrameLayout and whose one
 * required child is the shimmer view. MultiWidgetImageStubBinding.bind calls bind here on its
 * included skeleton view, so that view must meet the same two requirements.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.WidgetLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class MultiWidgetImageSkeletonBinding implements androidx.viewbinding.ViewBinding {
  public final ShimmerFrameLayout rootView;

  public final View shimmer;

  private MultiWidgetImageSkeletonBinding(ShimmerFrameLayout rootView,
      View shimmer, ShimmerFrameLayout root) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached from any parent; the caller has to attach getRoot() itself.
   */
  public static MultiWidgetImageSkeletonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(WidgetLayouts.multiwidget_widgets_image_skeleton_widget, null, false));
  }

  /**
   * The child is checked before the cast, so a missing shimmer is reported as a
   * NullPointerException before a root of the wrong type could raise ClassCastException.
   */
  public static MultiWidgetImageSkeletonBinding bind(View rootView) {
    View shimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, WidgetIds.multi_widget_image_shimmer);
    if (shimmer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.quanerex.android.multiwidget.widgets.WidgetIds.multi_widget_image_shimmer)));
    }

    ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

    return new MultiWidgetImageSkeletonBinding((ShimmerFrameLayout) rootView, shimmer, root);
  }
}
