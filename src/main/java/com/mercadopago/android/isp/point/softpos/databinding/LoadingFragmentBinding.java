/*
 * Binds the loading screen, whose single required child is a skeleton container under the
 * ConstraintLayout root. bind returns the binding when that child is found and throws an exception
 * naming it when it is not.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class LoadingFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Found among the root's children and their subtrees, not on the root itself; a layout whose
   * root alone carries this id would still fail bind.
   */
  public final ConstraintLayout containerSkeletonTtpLoading;

  private LoadingFragmentBinding(ConstraintLayout root,
      ConstraintLayout containerSkeletonTtpLoading) {
    this.root = root;
    this.containerSkeletonTtpLoading = containerSkeletonTtpLoading;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the tree stays detached until the caller
    // adds getRoot() to a container.
    final View root = inflater.inflate(LayoutIds.softpos_fragment_loading, null, false);
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = ViewIds.container_skeleton_ttp_loading;
      ConstraintLayout containerSkeletonTtpLoading = ViewBindings.findChildViewById(view, id);
      if (containerSkeletonTtpLoading == null) {
        break missingId;
      }

      return new LoadingFragmentBinding((ConstraintLayout) view, containerSkeletonTtpLoading);
    }
    // With a single lookup, the only id that can reach this point is
    // ViewIds.container_skeleton_ttp_loading.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
