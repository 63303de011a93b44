/*
 * Gives typed access to the seven required views of the commons_activity_feedback layout: a text
 * area, a disclaimer group with its icon and text, a linear container, an indeterminate progress
 * indicator and a title. bind looks them up one by one, in the same order as the fields, and stops
 * at the first miss, so the exception always names exactly one id. inflate builds the layout
 * detached from any parent and goes through the same bind path, so both entry points share one
 * validation.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class FeedbackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AndesTextarea feedbackTextBox;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * lists in the layout, so one call can show or hide several views together.
   */
  public final Group groupDisclaimer;

  public final ImageView ivDisclaimerIcon;

  public final LinearLayout linearContainer;

  public final AndesProgressIndicatorIndeterminate progressFeedbackScreen;

  public final AndesTextView tvDisclaimerText;

  public final AndesTextView tvTitle;

  private FeedbackBinding(ConstraintLayout rootView,
      AndesTextarea feedbackTextBox, Group groupDisclaimer,
      ImageView ivDisclaimerIcon, LinearLayout linearContainer,
      AndesProgressIndicatorIndeterminate progressFeedbackScreen,
      AndesTextView tvDisclaimerText, AndesTextView tvTitle) {
    this.rootView = rootView;
    this.feedbackTextBox = feedbackTextBox;
    this.groupDisclaimer = groupDisclaimer;
    this.ivDisclaimerIcon = ivDisclaimerIcon;
    this.linearContainer = linearContainer;
    this.progressFeedbackScreen = progressFeedbackScreen;
    this.tvDisclaimerText = tvDisclaimerText;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FeedbackBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_activity_feedback, null, false));
  }

  /**
   * The root is cast only at the return, so a missing child is reported before a root of the wrong
   * type would be.
   */
  public static FeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.feedbackTextBox;
      AndesTextarea feedbackTextBox = (AndesTextarea) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextBox == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.groupDisclaimer;
      // Lookup order matters for the message: if both the group and the title are missing, id
      // still equals groupDisclaimer when the block exits, so that is the name reported.
      Group groupDisclaimer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDisclaimer == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.ivDisclaimerIcon;
      ImageView ivDisclaimerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimerIcon == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.linearContainer;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.progressFeedbackScreen;
      AndesProgressIndicatorIndeterminate progressFeedbackScreen = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
      if (progressFeedbackScreen == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.tvDisclaimerText;
      AndesTextView tvDisclaimerText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerText == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.tvTitle;
      AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order; several
      // parameters share a type, so swapping tvDisclaimerText and tvTitle would compile but bind
      // the wrong views.
      return new FeedbackBinding((ConstraintLayout) rootView, feedbackTextBox, groupDisclaimer,
          ivDisclaimerIcon, linearContainer, progressFeedbackScreen, tvDisclaimerText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
