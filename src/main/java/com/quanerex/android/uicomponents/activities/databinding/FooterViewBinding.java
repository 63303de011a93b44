/*
 * Binds the footer layout, a ConstraintLayout root containing an icon and a label, and checks that
 * both exist before wrapping the root. inflate creates the detached tree and passes it to bind.
 * bind tries the icon id first and then the label id, and throws an error for whichever lookup
 * fails first.
 */
package com.quanerex.android.uicomponents.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.activities.LayoutIds;
import com.quanerex.android.uicomponents.activities.SortActivitiesIds;

public final class FooterViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private FooterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView footerIcon,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.ui_components_activities_footer_view, null, false));
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path below name the missing view, for
      // example ui_sort_activities_footer_label when only the icon is present.
      id = SortActivitiesIds.ui_sort_activities_footer_icon;
      ImageView footerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_footer_label;
      TextView footerLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      return new FooterViewBinding((ConstraintLayout) rootView, footerIcon, footerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
