/*
 * Binds the dynamic account screen layout, whose root is a ConstraintLayout, to references for its
 * scroll container, list and title. inflate builds the tree with no parent and passes it to bind.
 * bind looks up the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DynamicAccountBinding implements ViewBinding {
  public final NestedScrollView container;
  public final RecyclerView recycler;
  /**
   * Stored as-is from the view given to bind, and returned by getRoot.
   */
  public final ConstraintLayout rootView;
  public final AndesTextView title;

  private DynamicAccountBinding(ConstraintLayout rootView, NestedScrollView container,
      RecyclerView recycler, AndesTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DynamicAccountBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.moneyout_activity_dynamic_account, null, false));
  }

  public static DynamicAccountBinding bind(View rootView) {
    int id;
    missingId: {
    id = ViewIds.container;
    NestedScrollView container = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = ViewIds.recycler;
    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      break missingId;
    }

    id = ViewIds.title;
    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The root cast happens only after all three lookups succeed. A root of another type throws
    // ClassCastException here.
    return new DynamicAccountBinding((ConstraintLayout) rootView, container, recycler, title);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
