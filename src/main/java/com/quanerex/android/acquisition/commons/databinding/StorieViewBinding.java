/*
 * Binds the commons_activity_storie_view layout, whose root doubles as container and which
 * includes a spinner layout under the loading id. bind finds that included view and delegates to
 * SpinnerBinding.bind, so the result nests a full SpinnerBinding rather than a bare view.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StorieViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final SpinnerBinding loading;

  private StorieViewBinding(ConstraintLayout rootView,
      ConstraintLayout container, SpinnerBinding loading) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StorieViewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_activity_storie_view, null, false));
  }

  public static StorieViewBinding bind(View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.loading;
      // Found as a plain View because its type is checked later by SpinnerBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Failures inside the included layout throw from SpinnerBinding.bind, so a missing spinner
      // reports melicardsSpinner, not loading.
      SpinnerBinding binding_loading = SpinnerBinding.bind(loading);

      return new StorieViewBinding((ConstraintLayout) rootView, container, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
