/*
 * Wraps a layout whose root is itself the card. bind looks up no children and only casts the given
 * view, so rootView and card are the same object.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.mercadopago.android.isp.point.softpos.LayoutIds;

public final class ContainerCardBinding implements ViewBinding {
  public final AndesCard rootView;

  public final AndesCard card;

  private ContainerCardBinding(AndesCard rootView, AndesCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCardBinding inflate(@NonNull LayoutInflater inflater) {
    final View root = inflater.inflate(LayoutIds.softpos_container_card, null, false);
    return bind(root);
  }

  @NonNull
  public static ContainerCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout root is not a card.
    AndesCard card = (AndesCard) rootView;

    return new ContainerCardBinding((AndesCard) rootView, card);
  }
}
