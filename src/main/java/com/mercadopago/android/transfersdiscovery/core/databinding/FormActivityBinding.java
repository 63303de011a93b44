/*
 * Holds typed references to the views of the form screen layout: a RelativeLayout root with error,
 * form and loading containers, body and footer lists, and a toolbar. inflate builds the layout
 * with no parent and passes its root to bind. bind looks up each child by id in a fixed order and
 * constructs the holder only when all six are found. The first missing view stops the search and
 * raises a NullPointerException naming that view's resource.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.transfersdiscovery.core.LayoutIds;
import com.mercadopago.android.transfersdiscovery.core.ViewIds;

public final class FormActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view, so callers attach or display it through the binding.
   */
  public final RelativeLayout rootView;

  public final ConstraintLayout errorContainer;

  public final ConstraintLayout formContainer;

  public final ConstraintLayout loadingContainer;

  public final RecyclerView recyclerViewFormBody;

  public final RecyclerView recyclerViewFormFooter;

  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six children already found and non-null.
   */
  private FormActivityBinding(RelativeLayout rootView,
      ConstraintLayout errorContainer, ConstraintLayout formContainer,
      ConstraintLayout loadingContainer, RecyclerView recyclerViewFormBody,
      RecyclerView recyclerViewFormFooter, Toolbar toolbar) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.formContainer = formContainer;
    this.loadingContainer = loadingContainer;
    this.recyclerViewFormBody = recyclerViewFormBody;
    this.recyclerViewFormFooter = recyclerViewFormFooter;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FormActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a window or container itself.
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_form_activity, null, false));
  }

  public static FormActivityBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any break skips construction and falls through to the error below; later views are not
    // searched.
    missingId: {
      id = ViewIds.error_container;
      // A view under this id of another class makes the cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout errorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.form_container;
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ViewIds.loading_container;
      ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_form_body;
      RecyclerView recyclerViewFormBody = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormBody == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_form_footer;
      RecyclerView recyclerViewFormFooter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormFooter == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FormActivityBinding((RelativeLayout) rootView, errorContainer, formContainer,
          loadingContainer, recyclerViewFormBody, recyclerViewFormFooter, toolbar);
    }
    // id still holds the failed lookup: if loading_container is absent, id is
    // ViewIds.loading_container and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
