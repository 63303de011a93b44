/*
 * Binds a modal screen rooted in a ScrollView: an AndesMessage, an AndesSwitch, a title, an icon,
 * a close image and two RecyclerViews for buttons and steps. bind resolves these seven children by
 * ID in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID. inflate creates the tree with no parent and
 * delegates to bind.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ModalWithSwitchScreenBinding implements ViewBinding {

  @NonNull
  public final ScrollView root;

  @NonNull
  public final AndesMessage message;

  @NonNull
  public final AndesSwitch asSwitch;

  @NonNull
  public final AndesTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView closeButton;

  /**
   * bind attaches no adapter to either list; whatever holds this binding is responsible for
   * filling buttonsList and stepsList.
   */
  @NonNull
  public final RecyclerView buttonsList;

  @NonNull
  public final RecyclerView stepsList;

  private ModalWithSwitchScreenBinding(@NonNull ScrollView rootView,
      @NonNull AndesMessage message, @NonNull AndesSwitch asSwitch,
      @NonNull AndesTextView title, @NonNull ImageView icon, @NonNull ImageView closeButton,
      @NonNull RecyclerView buttonsList, @NonNull RecyclerView stepsList) {
    this.root = rootView;
    this.message = message;
    this.asSwitch = asSwitch;
    this.title = title;
    this.icon = icon;
    this.closeButton = closeButton;
    this.buttonsList = buttonsList;
    this.stepsList = stepsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ModalWithSwitchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from resource IDs here, for example message from am_info, closeButton
      // from iv_close_button and stepsList from rv_steps_container, so the error message reports
      // resource names, not field names.
      id = ResourceIds.am_info;
      AndesMessage message = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.as_switch;
      AndesSwitch asSwitch = (AndesSwitch) ViewBindings.findChildViewById(rootView, id);
      if (asSwitch == null) {
        break missingId;
      }

      // atv_title and img_icon are the same IDs that EmptyScreenBinding resolves; each class
      // searches only within its own root, so the lookups do not interfere.
      id = ResourceIds.atv_title;
      AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.img_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.iv_close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.rv_buttons;
      RecyclerView buttonsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (buttonsList == null) {
        break missingId;
      }

      id = ResourceIds.rv_steps_container;
      RecyclerView stepsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      // The ScrollView cast is applied last, after all seven lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ModalWithSwitchScreenBinding((ScrollView) rootView, message, asSwitch, title, icon,
          closeButton, buttonsList, stepsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModalWithSwitchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_modal_with_switch_screen, null, false);
    return bind(root);
  }
}
