/*
 * Binds the QR enrollment success screen, exposing its primary button, title text and toolbar.
 * bind checks three child IDs in order (primary button, title, toolbar) and builds the object only
 * when all exist; the given view itself, cast to ConstraintLayout, becomes the root. inflate
 * inflates the layout with no parent and routes it through bind.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.security_two_fa.totpinapp.R;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_enrollment_success.xml.
 */
public final class QrEnrollmentSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AndesButton primaryButton;

  public final TextView successTitle;

  public final MeliToolbar toolbar;

  private QrEnrollmentSuccessBinding(ConstraintLayout rootLayout,
      AndesButton primaryButton, TextView successTitle, MeliToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.successTitle = successTitle;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static QrEnrollmentSuccessBinding bind(View view) {
    // id tracks the current lookup, so the thrown message names the first absent view; e.g. a
    // layout with the button but no title reports the successTitleTextview ID and never looks up
    // the toolbar.
    int id = R.id.qrEnrollmentSuccessPrimaryButton;
    AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(view, id);
    if (primaryButton != null) {
        id = R.id.security_two_fa_totpinapp_successTitleTextview;
        TextView successTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (successTitle != null) {
            id = R.id.toolbar;
            MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new QrEnrollmentSuccessBinding((ConstraintLayout) view, primaryButton, successTitle, toolbar);
            }
        }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrEnrollmentSuccessBinding inflate(LayoutInflater inflater) {
    // Parent null and attachToRoot false: the returned root is not attached anywhere.
    return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_enrollment_success, null, false));
  }
}
