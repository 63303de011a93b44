/*
 * Binds the block-logout screen layout to typed view fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up four child views by ID and wraps them
 * together with the ConstraintLayout root. Callers reach the root through getRoot and the children
 * through the public final fields. If any child is absent, bind throws rather than returning a
 * partly filled binding.
 */
package com.quanerex.android.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.R;

public final class AuthenticationActivityBlockLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndesButton authBlockLogoutButton;

  @NonNull
  public final ImageView authBlockLogoutImage;

  @NonNull
  public final AndesTextView authBlockLogoutText;

  @NonNull
  public final AndesTextView authBlockLogoutTitle;

  private AuthenticationActivityBlockLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesButton authBlockLogoutButton, @NonNull ImageView authBlockLogoutImage,
      @NonNull AndesTextView authBlockLogoutText, @NonNull AndesTextView authBlockLogoutTitle) {
    this.rootView = rootView;
    this.authBlockLogoutButton = authBlockLogoutButton;
    this.authBlockLogoutImage = authBlockLogoutImage;
    this.authBlockLogoutText = authBlockLogoutText;
    this.authBlockLogoutTitle = authBlockLogoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationActivityBlockLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationActivityBlockLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment in one place.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.authentication_activity_block_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationActivityBlockLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this block leaves id
    // naming the first missing view. A view is checked only after all the earlier ones were found.
    missingId: {
      id = R.id.auth_block_logout_button;
      AndesButton authBlockLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (authBlockLogoutButton == null) {
        break missingId;
      }

      id = R.id.auth_block_logout_image;
      ImageView authBlockLogoutImage = ViewBindings.findChildViewById(rootView, id);
      if (authBlockLogoutImage == null) {
        break missingId;
      }

      id = R.id.auth_block_logout_text;
      AndesTextView authBlockLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (authBlockLogoutText == null) {
        break missingId;
      }

      id = R.id.auth_block_logout_title;
      AndesTextView authBlockLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (authBlockLogoutTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AuthenticationActivityBlockLogoutBinding((ConstraintLayout) rootView,
          authBlockLogoutButton, authBlockLogoutImage, authBlockLogoutText, authBlockLogoutTitle);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
