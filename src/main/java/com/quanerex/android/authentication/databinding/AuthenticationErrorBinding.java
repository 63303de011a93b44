/*
 * Wraps the error layout, whose root is a FrameLayout, in a binding: inflate builds the tree and
 * bind casts the root. The root is the only bound view, so getRoot and errorView return the same
 * object.
 */
package com.quanerex.android.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.authentication.R;

public final class AuthenticationErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  private AuthenticationErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationErrorBinding bind(@NonNull View rootView) {
    // Rejects a null view before the cast and names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself is the error view. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout errorView = (FrameLayout) rootView;

    return new AuthenticationErrorBinding((FrameLayout) rootView, errorView);
  }
}
