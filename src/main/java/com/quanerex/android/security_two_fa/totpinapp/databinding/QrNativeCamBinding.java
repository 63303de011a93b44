/*
 * Binds the native camera QR screen, exposing only its root layout. bind requires a progress
 * indicator and two text views (loadingProgress, loadingProgressText, nativeCameraTitle) to exist,
 * checked in that order, but keeps none of them; inflate inflates the layout with no parent and
 * hands it to bind.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security_two_fa.totpinapp.R;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_native_cam.xml.
 */
public final class QrNativeCamBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Always the same object as rootLayout: bind passes the root view for both parameters.
   */
  public final ConstraintLayout content;

  // The progress indicator and texts are only required to exist; they are not kept.
  private QrNativeCamBinding(ConstraintLayout rootLayout, ConstraintLayout content,
      AndesProgressIndicatorIndeterminate loadingProgress,
      TextView loadingProgressText, TextView nativeCameraTitle) {
    this.rootLayout = rootLayout;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static QrNativeCamBinding bind(View view) {
    // The cast runs before any lookup, so a view that is not a ConstraintLayout fails with
    // ClassCastException even if children are missing.
    ConstraintLayout layout = (ConstraintLayout) view;
    int id = R.id.loadingProgress;
    AndesProgressIndicatorIndeterminate loadingProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
    if (loadingProgress != null) {
        id = R.id.loadingProgressText;
        TextView loadingProgressText = (TextView) ViewBindings.findChildViewById(view, id);
        if (loadingProgressText != null) {
            id = R.id.nativeCameraTitle;
            TextView nativeCameraTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (nativeCameraTitle != null) {
                return new QrNativeCamBinding(layout, layout, loadingProgress, loadingProgressText, nativeCameraTitle);
            }
        }
    }
    // Reached when any of the three lookups returns null; id still holds that lookup's ID, giving
    // its resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrNativeCamBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_native_cam, null, false));
  }
}
