/*
 * Binds the commons_spinner layout, whose FrameLayout root holds an indeterminate progress
 * indicator, and exposes that root as container. bind casts the root, then requires the
 * melicardsSpinner child and throws naming it if it is absent; StorieViewBinding also calls bind
 * on its included loading view.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;

public final class SpinnerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout container;

  private SpinnerBinding(FrameLayout rootView, FrameLayout container,
      AndesProgressIndicatorIndeterminate melicardsSpinner) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SpinnerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_spinner, null, false));
  }

  public static SpinnerBinding bind(View rootView) {
    // The cast comes before the lookup, so the root passed in must itself be a FrameLayout; this
    // matters when bind is called on an included view rather than on a freshly inflated one.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.melicardsSpinner;
      AndesProgressIndicatorIndeterminate melicardsSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
      if (melicardsSpinner == null) {
        break missingId;
      }

      return new SpinnerBinding((FrameLayout) rootView, container, melicardsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
