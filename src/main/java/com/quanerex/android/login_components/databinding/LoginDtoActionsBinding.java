/*
 * Binds a layout by looking up its two required child views by id under a root view, keeping the
 * root and the list for callers, and throwing from bind if either view is absent.
 */
package com.quanerex.android.login_components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.login_components.ViewIds;

public final class LoginDtoActionsBinding implements ViewBinding {
  public final View rootView;

  public final AndesList loginDtoActionsList;

  private LoginDtoActionsBinding(View rootView, AndesCard loginDtoActions,
      AndesList loginDtoActionsList) {
    this.rootView = rootView;
    this.loginDtoActionsList = loginDtoActionsList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LoginDtoActionsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the error names the first view that is missing.
    missingId: {
      id = ViewIds.login_dto_actions;
      AndesCard loginDtoActions = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginDtoActions == null) {
        break missingId;
      }

      id = ViewIds.login_dto_actions_list;
      AndesList loginDtoActionsList = (AndesList) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginDtoActionsList == null) {
        break missingId;
      }

      return new LoginDtoActionsBinding(rootView, loginDtoActions, loginDtoActionsList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
