/*
 * Wraps a layout whose root is itself the FrameLayout exposed as container, so no child lookup
 * takes place: inflate creates the layout detached, and bind checks the root for null and casts
 * it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class NotPermissionsActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private NotPermissionsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotPermissionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_activity_not_permissions, null, false);
    return bind(root);
  }

  @NonNull
  public static NotPermissionsActivityBinding bind(@NonNull View rootView) {

    // Explicit guard, so a null root fails with a message naming the parameter rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new NotPermissionsActivityBinding((FrameLayout) rootView, container);
  }
}
