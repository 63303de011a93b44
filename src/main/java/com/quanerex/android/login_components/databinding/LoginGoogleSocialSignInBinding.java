/*
 * Binds a sign-in layout made of an icon, a label and a constraint container, each found by id
 * under a root view and exposed with the root for callers. bind looks the three up in a fixed
 * order and, if one is absent, throws a NullPointerException naming it.
 */
package com.quanerex.android.login_components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login_components.ViewIds;

public final class LoginGoogleSocialSignInBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns; the three child fields were all found beneath
   * it.
   */
  public final View rootView;

  public final ImageView loginGoogleSocialSignInIcon;

  public final AndesTextView loginGoogleSocialSignInLabel;

  public final ConstraintLayout loginGoogleSocialSignInLayout;

  private LoginGoogleSocialSignInBinding(View rootView,
      ImageView loginGoogleSocialSignInIcon,
      AndesTextView loginGoogleSocialSignInLabel,
      ConstraintLayout loginGoogleSocialSignInLayout) {
    this.rootView = rootView;
    this.loginGoogleSocialSignInIcon = loginGoogleSocialSignInIcon;
    this.loginGoogleSocialSignInLabel = loginGoogleSocialSignInLabel;
    this.loginGoogleSocialSignInLayout = loginGoogleSocialSignInLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LoginGoogleSocialSignInBinding bind(View rootView) {
    int id;
    // Lookups go icon, then label, then layout, and a break leaves id on the failed one, so if
    // both the label and the layout are absent the message names the label.
    missingId: {
      id = ViewIds.login_google_social_sign_in_icon;
      // findChildViewById returns null when no view with this id is found, while a view of another
      // class fails the cast with ClassCastException instead of reaching the null check.
      ImageView loginGoogleSocialSignInIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleSocialSignInIcon == null) {
        break missingId;
      }

      id = ViewIds.login_google_social_sign_in_label;
      AndesTextView loginGoogleSocialSignInLabel = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleSocialSignInLabel == null) {
        break missingId;
      }

      id = ViewIds.login_google_social_sign_in_layout;
      ConstraintLayout loginGoogleSocialSignInLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleSocialSignInLayout == null) {
        break missingId;
      }

      return new LoginGoogleSocialSignInBinding(rootView, loginGoogleSocialSignInIcon,
          loginGoogleSocialSignInLabel, loginGoogleSocialSignInLayout);
    }
    // The message reads Missing required view with ID: followed by the resource name of id, such
    // as one ending in id/login_google_social_sign_in_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
