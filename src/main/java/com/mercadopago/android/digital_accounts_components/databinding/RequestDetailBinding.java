/*
 * Binds the fragment_request_detail layout, a ConstraintLayout form with fields for a URL, a
 * status code, a status message and a body. It also holds a list of headers to intercept and
 * buttons to add a header and to confirm. bind checks thirteen child IDs in alphabetical order,
 * including four text labels, the title and a vertical guideline, and stops at the first absent
 * one with a NullPointerException naming it. Only the editable fields, the list and the two
 * buttons are exposed; the labels, title and guideline must exist but are not kept. inflate builds
 * a detached tree and hands it to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class RequestDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A multi-line text area, unlike the three single-line text fields below.
   */
  @NonNull
  public final AndesTextarea bodyEditText;

  @NonNull
  public final AndesButton buttonAddHeader;

  @NonNull
  public final AndesButton buttonConfirm;

  /**
   * This class sets no adapter or layout manager on it; the caller must set both before it shows
   * items.
   */
  @NonNull
  public final RecyclerView headersToInterceptRecyclerView;

  @NonNull
  public final AndesTextfield statusCodeEditText;

  @NonNull
  public final AndesTextfield statusMessageEditText;

  @NonNull
  public final AndesTextfield urlEditText;

  /**
   * Receives the root plus all thirteen looked-up views; the four labels, the title and the
   * guideline are checked here but not stored.
   */
  private RequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextarea bodyEditText, @NonNull TextView bodyLabel,
      @NonNull AndesButton buttonAddHeader, @NonNull AndesButton buttonConfirm,
      @NonNull RecyclerView headersToInterceptRecyclerView,
      @NonNull Guideline midVerticalGuideline, @NonNull AndesTextfield statusCodeEditText,
      @NonNull TextView statusCodeLabel, @NonNull AndesTextfield statusMessageEditText,
      @NonNull TextView statusMessageLabel, @NonNull TextView title,
      @NonNull AndesTextfield urlEditText, @NonNull TextView urlLabel) {
    this.rootView = rootView;
    this.bodyEditText = bodyEditText;
    this.buttonAddHeader = buttonAddHeader;
    this.buttonConfirm = buttonConfirm;
    this.headersToInterceptRecyclerView = headersToInterceptRecyclerView;
    this.statusCodeEditText = statusCodeEditText;
    this.statusMessageEditText = statusMessageEditText;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups follow alphabetical ID order. So removing body_edit_text fails on the first lookup,
   * while removing url_label surfaces only after all twelve earlier IDs are found. The message
   * always names exactly one ID, even when several are missing.
   */
  @NonNull
  public static RequestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.body_edit_text;
      AndesTextarea bodyEditText = (AndesTextarea) ViewBindings.findChildViewById(rootView, id);
      if (bodyEditText == null) {
        break missingId;
      }

      id = IdResources.body_label;
      TextView bodyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = IdResources.button_add_header;
      AndesButton buttonAddHeader = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddHeader == null) {
        break missingId;
      }

      id = IdResources.button_confirm;
      AndesButton buttonConfirm = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = IdResources.headers_to_intercept_recycler_view;
      RecyclerView headersToInterceptRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (headersToInterceptRecyclerView == null) {
        break missingId;
      }

      id = IdResources.mid_vertical_guideline;
      // A Guideline is a ConstraintLayout helper view, so it is found by ID like any other child,
      // and the layout fails to bind without it.
      Guideline midVerticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (midVerticalGuideline == null) {
        break missingId;
      }

      id = IdResources.status_code_edit_text;
      AndesTextfield statusCodeEditText = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
      if (statusCodeEditText == null) {
        break missingId;
      }

      id = IdResources.status_code_label;
      TextView statusCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCodeLabel == null) {
        break missingId;
      }

      id = IdResources.status_message_edit_text;
      AndesTextfield statusMessageEditText = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
      if (statusMessageEditText == null) {
        break missingId;
      }

      id = IdResources.status_message_label;
      TextView statusMessageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLabel == null) {
        break missingId;
      }

      id = IdResources.title;
      // Read as a plain TextView here, while ModalExtraInfoContainerBinding reads its title as an
      // AndesTextView; each bind searches only its own root.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdResources.url_edit_text;
      AndesTextfield urlEditText = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = IdResources.url_label;
      TextView urlLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (urlLabel == null) {
        break missingId;
      }

      return new RequestDetailBinding((ConstraintLayout) rootView, bodyEditText, bodyLabel,
          buttonAddHeader, buttonConfirm, headersToInterceptRecyclerView, midVerticalGuideline,
          statusCodeEditText, statusCodeLabel, statusMessageEditText, statusMessageLabel, title,
          urlEditText, urlLabel);
    }
    // id names the lookup that returned null, because each break directly follows the assignment
    // for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.fragment_request_detail, null, false));
  }
}
