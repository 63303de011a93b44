/*
 * Wraps the view tree of the fragment_bottom_sheet layout in typed fields for a list, a nested
 * profile-section binding and a progress bar. inflate builds the tree without a parent and hands
 * it to bind. bind resolves each required child by ID and throws as soon as one is absent, so a
 * returned object has every field set. The profile section is resolved through
 * BottomSheetProfileSectionBinding.bind, so its own children must be present too.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dashboardBottomSheetList;

  @NonNull
  public final BottomSheetProfileSectionBinding profileSection;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the root twice, as rootView and as dashboardBottomSheet; only rootView is kept.
   */
  private BottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardBottomSheet,
      @NonNull RecyclerView dashboardBottomSheetList,
      @NonNull BottomSheetProfileSectionBinding profileSection,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dashboardBottomSheetList = dashboardBottomSheetList;
    this.profileSection = profileSection;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and each one stores its ID in id first. When a lookup returns
   * null, the break leaves id naming that first missing view, and the trailing code turns it into
   * a resource name such as package:id/entry for the message. A root that is not a LinearLayout
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout dashboardBottomSheet = (LinearLayout) rootView;

      id = IdResources.dashboard_bottom_sheet_list;
      RecyclerView dashboardBottomSheetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardBottomSheetList == null) {
        break missingId;
      }

      id = IdResources.dashboard_bottom_sheet_profile_section;
      View profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }
      // Binding the nested section can throw for a view missing inside it, before the progress bar
      // is checked.
      BottomSheetProfileSectionBinding binding_profileSection = BottomSheetProfileSectionBinding.bind(profileSection);

      id = IdResources.dashboard_bottom_sheet_progressbar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, dashboardBottomSheet,
          dashboardBottomSheetList, binding_profileSection, progressBar);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.fragment_bottom_sheet, null, false));
  }
}
