/*
 * Binds one payment selection section, whose root is a LinearLayout: bind finds the message,
 * cardView, checkbox list and title children in that order and throws a NullPointerException
 * naming the first one missing; otherwise it returns a binding exposing the message, the
 * RecyclerView list and the title. The inflate path creates the section with no parent, so a
 * caller must add getRoot() to a container before it is shown.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionSectionBinding implements ViewBinding {
  @NonNull
  public final AndesMessage message;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkboxListView;

  @NonNull
  public final TextView textViewTitle;

  private PaymentSelectionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AndesMessage message, @NonNull LinearLayout cardView,
      @NonNull RecyclerView checkboxListView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.message = message;
    this.checkboxListView = checkboxListView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_section, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // The message view is found under the andesMessage id, not an id called message, so the XML
      // id and this constant must stay in step.
      id = ViewIds.andesMessage;
      AndesMessage message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.checkboxListView;
      // The checkbox list is bound as a RecyclerView, so the XML view with this id must be a
      // RecyclerView or subclass, or the assignment throws ClassCastException.
      RecyclerView checkboxListView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxListView == null) {
        break missingId;
      }

      id = ViewIds.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a root of any other type throws
      // ClassCastException only after every child lookup has passed.
      return new PaymentSelectionSectionBinding((LinearLayout) rootView, message, cardView,
          checkboxListView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
