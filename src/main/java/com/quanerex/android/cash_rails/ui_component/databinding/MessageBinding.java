/*
 * Binds a FrameLayout-rooted layout to the AndesMessage inside it. inflate builds the view tree
 * detached and passes it to bind, which finds the message by ID and returns the binding or throws
 * a NullPointerException naming the missing ID.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class MessageBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AndesMessage message;

  private MessageBinding(@NonNull FrameLayout rootView, @NonNull AndesMessage message) {
    this.root = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.andes_message_information;
      // The field is named message while its resource ID is andes_message_information; code that
      // addresses the view by ID must use the latter.
      AndesMessage message = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MessageBinding((FrameLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh tree, so two calls give two independent bindings that share no
    // views.
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_message, null, false);
    return bind(root);
  }
}
