/*
 * Binds a layout made of a single FrameLayout root, exposed both as rootView and as container.
 * inflate creates it with no parent, and bind only checks and casts that root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class NotRecognizedImageActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private NotRecognizedImageActivityBinding(@NonNull FrameLayout rootView,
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
  public static NotRecognizedImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_activity_not_recognized_image, null, false);
    return bind(root);
  }

  @NonNull
  public static NotRecognizedImageActivityBinding bind(@NonNull View rootView) {

    // A null argument fails here with a NullPointerException whose message is rootView, before any
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call because the container is the root itself, so both fields
    // refer to one view and the cast fails if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new NotRecognizedImageActivityBinding((FrameLayout) rootView, container);
  }
}
