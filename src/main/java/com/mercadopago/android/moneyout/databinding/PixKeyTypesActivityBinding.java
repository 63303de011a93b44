/*
 * Binds a layout holding one RecyclerView under a ConstraintLayout root. inflate builds the layout
 * without a parent and passes it to bind, which requires the recycler by id. The binding sets no
 * adapter or layout manager, so the caller must supply both before the list shows anything.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class PixKeyTypesActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView keyTypesRecycler;

  private PixKeyTypesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView keyTypesRecycler) {
    this.rootView = rootView;
    this.keyTypesRecycler = keyTypesRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PixKeyTypesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_activity_pix_key_types, null, false);
    return bind(root);
  }

  @NonNull
  public static PixKeyTypesActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, key_types_recycler is the only id bind can report as missing.
    missingId: {
      id = ViewIds.key_types_recycler;
      RecyclerView keyTypesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keyTypesRecycler == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a root of the wrong type fails only once the
      // recycler has been found.
      return new PixKeyTypesActivityBinding((ConstraintLayout) rootView, keyTypesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
